/*
 * Opens a full-screen ad dialog from a FragmentActivity, but only while that activity is resumed
 * and neither finishing nor destroyed. Other contexts are logged and ignored, and a launched
 * dialog reports back to ResumedDialogAction.
 */
package app.lifecycle.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ResourceIds
import app.ads.dialog.DialogLauncher
import app.crash.report.Logger
import app.text.Strings
import app.ui.ad.FullscreenAdActivity
import kotlin.experimental.xor

object ResumedDialogHelper {

    init {
        ResourceIds.decode(byteArrayOf(), 214)
    }

    @JvmStatic
    fun showWhenResumed(context: Context) {
        // Contexts that are not a FragmentActivity, such as an application context, are logged
        // with their string form and then skipped.
        if (context !is FragmentActivity) {
            Logger.log(
                Strings.decode(byteArrayOf(), 149),
                ResourceIds.decode(byteArrayOf(), 251) + context + ResourceIds.decode(byteArrayOf(), 99)
            )
            return
        }

        val activity = context

        // 仅在Activity未销毁、未结束且处于RESUMED状态时显示
        if (activity.isDestroyed || activity.isFinishing || activity.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        val bytes = decodeBytes()
        val data = FullscreenAdActivity.AdParams(String(bytes))
        // The params are built with enabled set to false, and the launcher also receives true
        // together with the callback.
        data.enabled = false
        DialogLauncher.launchIntent(context, data, true, ResumedDialogAction)
    }

    private fun decodeBytes(): ByteArray {
        val xorKey: Byte = 0x8A.toByte()

        // Each byte is XOR-chained with its predecessor; the first one with the key
        var s1 = byteArrayOf()
        for (i in 8 downTo 1) {
            s1[i] = s1[i] xor s1[i - 1]
        }
        s1[0] = s1[0] xor xorKey

        return s1
    }

}
