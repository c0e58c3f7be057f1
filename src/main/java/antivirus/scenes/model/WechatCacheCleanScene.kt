/*
 * Builds a confirmation-required cleanup scene from BaseCleanupHelper overrides: a dialog group of
 * three timed steps, a default config, an info Token and an icon. The step list is built lazily on
 * the first getDialogConfig call and reused afterwards. When a step fragment is requested, the
 * scene runs the info's finish callback and closes the activity.
 */
package antivirus.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding.DrawableIds
import app.cleanup.helper.BaseCleanupHelper
import app.model3.ActionStep
import app.model3.ItemGroup
import app.model3.Resolution
import app.model3.SceneHolder
import app.model3.Token
import app.model3.Triple
import app.text.crypto.codec.util.StringDecoder
import kotlinx.coroutines.delay
import strings.crypto.codec.util.StringCipher

/**
 * 微信缓存清理场景。
 */
open class WechatCacheCleanScene(
    var completionCallback: () -> Unit
) : BaseCleanupHelper() {

    /**
     * Filled only by getDialogConfig; if it already holds entries, no steps are added.
     */
    var items: MutableList<ActionStep> = mutableListOf()

    override fun getDialogConfig(): ItemGroup {
        // The guard keeps repeated calls from appending the three steps again, so the group always
        // shares this same list.
        if (items.isEmpty()) {
            // 每个步骤等待 700 毫秒后报告完成
            items.add(ActionStep(StringDecoder.decode(byteArrayOf(), 186)) {
                // Each step suspends for 700 ms and then returns true, so three steps take about
                // 2.1 seconds in sequence.
                delay(700L)
                true
            })

            items.add(ActionStep(StringCipher.decrypt(byteArrayOf(), 172)) {
                delay(700L)
                true
            })

            items.add(ActionStep(StringDecoder.decode(byteArrayOf(), 164)) {
                delay(700L)
                true
            })
        }
        return ItemGroup(
            first = StringCipher.decrypt(byteArrayOf(), 34),
            second = "",
            items = items
        )
    }

    override fun createDefaultConfig(): Triple {
        return Triple("", StringDecoder.decode(byteArrayOf(), 16), null, Resolution(0, 60), Resolution(60, 114))
    }

    override fun createInfo(): Token {
        // The caller's completionCallback is passed as processResult, linking this Token to the
        // constructor argument.
        return Token(100, StringDecoder.decode(byteArrayOf(), 67), StringCipher.decrypt(byteArrayOf(), 74), StringCipher.decrypt(byteArrayOf(), 78), StringCipher.decrypt(byteArrayOf(), 114), StringCipher.decrypt(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 222), "", processResult = completionCallback)
    }

    override fun showFragmentForStep(activity: FragmentActivity, group: ViewGroup, holder: SceneHolder) {
        // The callback runs before finish(), so it still sees a live activity; a null callback is
        // skipped.
        getOrCreateInfo().finishCallback?.invoke()
        activity.finish()
    }

    override fun getIconRes(): Int = DrawableIds.ic_wechat_function

    override fun needsConfirmation(): Boolean = true
}
