/*
 * When the popup is dismissed, this logs and re-enables the anchor icon 200 ms later.
 */
package app.ads.view

import android.widget.ImageView
import android.widget.PopupWindow
import app.util.log.DebugLog

class PopupDismissListener(@JvmField val anchorView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tag = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 224)
        // decodes an obfuscated string in place
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (68 xor bs[0].toInt()).toByte()
        DebugLog.log(tag, String(bs, Charsets.UTF_8))
        // The lambda is posted to the anchor's message queue, so the enabled change runs on the UI
        // thread after the delay.
        anchorView.postDelayed({ anchorView.isEnabled = true }, 200L)
    }
}
