/*
 * Takes a token string holding JSON and either restarts login or reports to the callback. When
 * refreshSession is true, every path calls UserSession.login2 and the callback is never used.
 * Otherwise a parsed token is reported with code 200, and an empty string or a parse failure is
 * reported with -105. A null callback makes each report a no-op.
 */
package app.user.session

import o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth.WxUserToken
import tools.text.codec.decoder.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import io.reactivex.rxjava3.functions.Consumer

class UserInfoCallback(private val session: UserSession, private val refreshSession: Boolean, private val callback: UserSession.ResultCallback?) : Consumer<String> {
    override fun accept(token: String) {
        if (token.isNotEmpty()) {
            try {
                val gson = session.gson
                // Malformed JSON throws here and ends up in the catch block below.
                val userToken = gson.fromJson(token, WxUserToken::class.java)
                if (refreshSession) {
                    // On this path the parsed token is not used; the new login starts again from
                    // LoginResultHandler.
                    UserSession.login2(session)
                } else callback?.onResult(200, userToken)
            } catch (e: Exception) {
                UserSession.getStore().error(
                    ooOO0.oOooO0(byteArrayOf(), 65) + e.message)
                if (refreshSession) {
                    UserSession.login2(session)
                } else callback?.onResult(-105, null)
            }
        } else {
            UserSession.getStore()
                .info(StringDecoder.decode(byteArrayOf(), 114) + refreshSession)
            if (refreshSession) {
                UserSession.login2(session)
            } else callback?.onResult(-105, null)
        }
    }
}
