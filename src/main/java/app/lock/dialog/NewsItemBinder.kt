/*
 * Binds the close control inside a news card. The label text is decoded, and a tap logs a message,
 * dismisses the card popup and then opens a themed confirmation AlertDialog. Its positive button
 * runs CloseDialogListener with the same fragment, which can finish the hosting activity. The
 * negative button uses DismissClickListener.
 */
package app.lock.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.lock.screen.R
import app.lock.screen.ui.feature.news.dialog.popup.CardItemBinder
import app.ads.state.LockScreenComponentProvider
import app.strings.codec.core.impl.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class NewsItemBinder(
    @JvmField val config: NewsFragment
) : CardItemBinder.Binder {

    override fun bind(view: View, item: CardItemBinder) {
        val dismissView = view.findViewById<View>(R.id.pw_item_close_news) as TextView
        dismissView.text = ooOO0.oOooO0(byteArrayOf(), 132)
        dismissView.setOnClickListener {
            val logger = LockScreenComponentProvider.instance()
            // Each byte was XOR-chained with the one before it
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 125).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            // The popup is dismissed before the dialog is built, so the card is gone whichever
            // button the user then picks.
            item.dismiss()
            val alert = AlertDialog.Builder(
                config.requireContext(),
                R.style.Theme_AppCompat_Light_Dialog_Alert
            )
                .setTitle(ooOO0.oOooO0(byteArrayOf(), 235))
                .setMessage(StringDecoder.decode(byteArrayOf(), 236))
                .setPositiveButton(
                    ooOO0.oOooO0(byteArrayOf(), 26),
                    CloseDialogListener(config)
                )
                .setNegativeButton(
                    StringDecoder.decode(byteArrayOf(), 7),
                    DismissClickListener
                )
                .create()
            alert.show()
            // AlertDialog's getButton returns the buttons only once show() has created the
            // dialog's views, so these colour changes must come after that call.
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK)
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.BLACK)
        }
    }
}
