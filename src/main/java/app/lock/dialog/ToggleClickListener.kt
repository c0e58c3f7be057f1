/*
 * Toggles the news popup from its anchor ImageView. When the popup is hidden, it logs a message,
 * shows the popup against the image and disables the image. When the popup is showing, it logs a
 * different message and dismisses it.
 */
package app.lock.dialog

import android.view.View
import android.widget.ImageView
import app.lock.screen.ui.feature.news.dialog.popup.CardItemBinder
import app.ads.state.LockScreenComponentProvider

class ToggleClickListener(
    @JvmField val popup: CardItemBinder,
    @JvmField val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!popup.isShowing) {
            val logger = LockScreenComponentProvider.instance()
            // Each byte was XOR-chained with the one before it
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 18).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            popup.show(imageView, 2, 0)
            // The image stays disabled until something turns it back on, such as the delayed reset
            // in DismissEnableListener.
            imageView.isEnabled = false
        } else {
            val logger = LockScreenComponentProvider.instance()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // This uses the same chained decode as the show branch, but with key 240, so the hide
            // path logs its own message.
            bytes[0] = (bytes[0].toInt() xor 240).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
