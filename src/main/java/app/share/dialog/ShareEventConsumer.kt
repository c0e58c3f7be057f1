/*
 * Takes a string from an RxJava stream and starts a social share with it. The string, the share
 * type and one decoded constant pair are gathered first. If the social agent reports no support
 * for type 1, a short toast is shown and nothing is shared. Otherwise a second map with two more
 * entries is merged with the first and passed to SocialAgentManager.share.
 */
package app.share.dialog

import android.widget.Toast
import app.base.component.AppComponentHolder
import app.social.agent.SocialAgentManager
import app.user.session.UserSession
import io.reactivex.rxjava3.functions.Consumer
import java.util.HashMap

/**
 * 接收分享内容后发起社交分享：
 * - 校验社交分享能力，不支持时给出提示；
 * - 支持时构造分享参数并发起分享。
 */
class ShareEventConsumer<T>(
    private val shareType: Int,
    private val presenter: UserSession
) : Consumer<String?> {
    override fun accept(s: String?) {
        val params = HashMap<String, String>().apply {
            // The incoming string must be non-null, because a null value throws here before the
            // support check or the toast.
            put(Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 43), s!!)
            put(Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 244), shareType.toString())
            put(ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup.lookup(byteArrayOf(), 20), ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup.lookup(byteArrayOf(), 187))
        }
        if (!SocialAgentManager.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 41),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val shareParams = HashMap<String, Any>()
        shareParams[Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 51)] = Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 92)
        shareParams[Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 93)] = shareType.toString()
        // putAll runs last, so any key in params that matches one set above replaces that value.
        shareParams.putAll(params)
        SocialAgentManager.getInstance().share(shareParams)
    }
}
