/*
 * Handles the outcome of a login started by UserSession.login2. When the action is 1, it fetches
 * user info through ConfigResponseHandler with a new, empty token. On a null result or any other
 * action, it logs, shows the description as a toast and reports -104 to the session's listener.
 */
package app.user.session

import android.widget.Toast
import app.account.login.LoginCallback
import app.account.login.LoginManager
import app.account.login.LoginResult
import o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth.WxUserToken
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class LoginResultHandler(private val session: UserSession) : LoginCallback {
    override fun onResult(result: LoginResult?) {
        UserSession.getStore().info(ooOO0.oOooO0(byteArrayOf(), 233) + result + "]")
        if (result != null && result.action == 1) {
            val token = WxUserToken()
            LoginManager.getInstance().updateUserInfo(1, ConfigResponseHandler(session, token))
        } else {
            UserSession.getStore().info(ooOO0.oOooO0(byteArrayOf(), 190) + result?.description + "]")
            result?.let { loginResult ->
                session.contextRef.get()?.let {
                    Toast.makeText(it, loginResult.description, Toast.LENGTH_SHORT).show()
                }
            }
            // A null listener means no one is told of the failure.
            session.listener?.onResult(-104, null)
        }
    }
}
