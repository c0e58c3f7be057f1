/*
 * Starts a user-session request and hands a resulting WxUserToken to observers of resultHolder.
 * start attaches a result callback to a new UserSession, then enqueues a network event. The
 * event's success and error callbacks both receive that session, the force flag and the same
 * callback.
 */
package app.login

import androidx.fragment.app.FragmentActivity
import app.cache3.AnalyticsHub
import app.lifecycle2.LiveEvent
import app.mine.log.LogUtil
import app.net.EventBuilder
import app.net.params.CommonParams
import app.strings.append.DecodingAppender
import app.strings.decode.StringDecoder
import app.text.TextCipher
import app.user.session.ErrorCallback
import app.user.session.UserInfoCallback
import app.user.session.UserSession
import o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth.WxUserToken

class LoginManager {
    /**
     * Gets a token only when onResult sees code 200 with a non-null token; failures post nothing
     * here.
     */
    val resultHolder = LiveEvent<WxUserToken>()

    fun start(c: FragmentActivity, force: Boolean) {
        val userSession = UserSession(c, c)
        val listener = object : UserSession.ResultCallback {
            override fun onResult(code: Int, token: WxUserToken?) {
                LogUtil.log(TextCipher.decode(byteArrayOf(), 68), TextCipher.decode(byteArrayOf(), 7) + code)
                // Only 200 counts as success; a 200 with a null token is skipped without logging,
                // posting or tracking.
                if (code == 200) {
                    token?.let {
                        val tag = StringDecoder.decode(byteArrayOf(), 17)
                        val builder = StringBuilder()
                        // The log tells that a token came, not the token or the open id
                        DecodingAppender.append(byteArrayOf(), 220, builder, "")
                        LogUtil.log(tag, builder.append(TextCipher.decode(byteArrayOf(), 15)).toString())
                        resultHolder.setValue(token)
                        AnalyticsHub.instance.trackPage(TextCipher.decode(byteArrayOf(), 9))
                    }
                } else {
                    AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 90))
                }
            }
        }
        // Assigned before the request below is enqueued, so the session already holds this
        // callback when either request callback runs.
        userSession.listener = listener

        EventBuilder.instance.newRequest()
            .setEvent(TextCipher.decode(byteArrayOf(), 147))
            .setUserId(userSession.getUserComponent().getUserId())
            .setParams(CommonParams.getParams())
            .enqueue(UserInfoCallback(userSession, force, listener), ErrorCallback(userSession, force, listener))
    }

    companion object {
        private val lazyInstance: Lazy<LoginManager> = lazy { LoginManager() }

        /**
         * Returns the instance created on the first call. Kotlin's default lazy is synchronized,
         * though the public constructor still allows separate instances.
         */
        fun getInstance(): LoginManager {
            return lazyInstance.value
        }
    }
}
