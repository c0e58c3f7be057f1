/*
 * Runs when the popup closes: it logs a decoded message through the lock-screen component, then
 * re-enables the anchor ImageView after a 200 ms delay.
 */
package app.lock.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.ads.state.LockScreenComponentProvider

class DismissEnableListener(
    @JvmField val imageView: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val logger = LockScreenComponentProvider.instance()
        // Each byte was XOR-chained with the one before it
        val bytes = byteArrayOf()
        // Going downward XORs each byte with its predecessor before that predecessor changes, e.g.
        // [a, b, c] becomes [a, b^a, c^b].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 107).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        imageView.postDelayed({
            imageView.isEnabled = true
        }, 200L)
    }
}
