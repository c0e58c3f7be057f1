/*
 * Toggles an ad options popup when the icon is clicked. If the popup is hidden, it logs, shows the
 * popup anchored to the icon and disables the icon. If it is showing, it logs and dismisses it.
 */
package app.ads.view

import android.view.View
import android.widget.ImageView
import app.ads.menu.popup.AdOptionsPopup
import app.util.log.DebugLog

class ButtonClickListener(
    @JvmField val dismissListener: AdOptionsPopup,
    @JvmField val iconView: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!dismissListener.isShowing()) {
            val tag = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 45)
            // decodes an obfuscated string in place
            val bs = byteArrayOf()
            // The loop runs from the last byte down. Each byte is XORed with its predecessor while
            // that predecessor still holds its stored value. The first byte is then XORed with a
            // fixed constant.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 139).toByte()
            DebugLog.log(tag, String(bs, Charsets.UTF_8))
            dismissListener.show(iconView, 2, 0)
            // The icon stays disabled while the popup is open.
            iconView.isEnabled = false
        } else {
            val tag = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 10)
            // decodes an obfuscated string in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 117).toByte()
            DebugLog.log(tag, String(bs, Charsets.UTF_8))
            dismissListener.dismiss()
        }
    }
}
