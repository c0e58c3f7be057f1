/*
 * Supplies a cleanup scene to the base helper as an icon, a default config, an info record and a
 * three-step dialog. getDialogConfig builds the step list once and reuses it, because items lives
 * on the instance. needsConfirmation returns true. showFragmentForStep shows no fragment; it runs
 * the optional callback and then finishes the activity.
 */
package antivirus.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import antivirus.R
import app.model3.ActionStep
import antivirus.entity.CleanupInfo
import app.model3.ItemGroup
import app.model3.Resolution
import antivirus.entity.SceneConfig
import app.model3.SceneHolder
import app.cleanup.helper.BaseCleanupHelper
import antivirus.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay
import textcodec.core.strings.decoder.StringDecoder

/**
 * callback goes into CleanupInfo and is also invoked from showFragmentForStep, so it can run along
 * either path.
 */
open class QqCacheCleanScene(private val callback: (() -> Unit)? = null) : BaseCleanupHelper() {
    // Filled with the steps on the first dialog request
    var items: MutableList<ActionStep> = mutableListOf()

    override fun getIconRes(): Int
        = R.drawable.ic_qq_function

    override fun createDefaultConfig(): SceneConfig
        = SceneConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 91),
            null,
            Resolution(0, 108),
            Resolution(108, 168)
        )

    override fun createInfo(): CleanupInfo
        = CleanupInfo(
            101,
            StringDecoder.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 177),
            ByteStringDecoder.decode(byteArrayOf(), 35),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 122),
            ByteStringDecoder.decode(byteArrayOf(), 78),
            StringDecoder.decode(byteArrayOf(), 88),
            "",
            callback
        )

    override fun getDialogConfig(): ItemGroup {
        // The isEmpty check stops repeated calls from appending duplicates; without it a second
        // call would leave six steps.
        if (items.isEmpty()) {
            // Each step suspends 700 ms and then reports true, so the three take about 2.1 seconds
            // if run one after another.
            items.add(ActionStep(StringDecoder.decode(byteArrayOf(), 82), suspend { delay(700); true }))
            items.add(ActionStep(ByteStringDecoder.decode(byteArrayOf(), 245), suspend { delay(700); true }))
            items.add(ActionStep(StringDecoder.decode(byteArrayOf(), 4), suspend { delay(700); true }))
        }
        return ItemGroup(
            StringDecoder.decode(byteArrayOf(), 7),
            "",
            items = items
        )
    }

    override fun needsConfirmation(): Boolean = true

    override fun showFragmentForStep(activity: FragmentActivity, containerId: ViewGroup, dialogConfig: SceneHolder) {
        // The callback runs before finish, while the activity is still alive; a null callback goes
        // straight to finishing.
        callback?.invoke()
        activity.finish()
    }
}
