/*
 * Handles an RxJava error by logging its message, then, depending on needRePrepare, either
 * restarting login through UserSession.login2 or reporting -105 with no token to the listener.
 */
package app.user.session

import io.reactivex.rxjava3.functions.Consumer as oOoOo

class ErrorCallback<T : Throwable>(
    val session: UserSession,
    val needRePrepare: Boolean,
    val listener: UserSession.ResultCallback?
) : oOoOo<T> {
    override fun accept(throwable: T) {
        UserSession.logger.error("${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 105)}${throwable.message}")
        if (needRePrepare) {
            UserSession.login2(session)
        } else {
            listener?.onResult(-105, null)
        }
    }

}
