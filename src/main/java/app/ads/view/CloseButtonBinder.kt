/*
 * Binds the card's close control. A tap logs an event and closes the card through the CardItem
 * passed at bind time. It then shows a dialog whose positive button runs ExitOnClickListener on
 * the same fragment and whose negative button gets EmptyClickListener.
 */
package app.ads.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.card.CardItem
import app.common.analytics.EventTracker
import app.lock.R
import app.util.text.codec.StringDecoder

class CloseButtonBinder(val fragment: AnimatedEmptyFragment) : CardItem.Binder {

    override fun bindView(view: View, cardBinder: CardItem) {
        
        // Each bind sets a new listener, replacing any earlier one on this view.
        view.findViewById<View>(R.id.pw_item_close_cardscreen).setOnClickListener {
            
            val eventName = StringDecoder.decode(byteArrayOf(), 154)
            val bytes = byteArrayOf()
            // Each byte was chained with the one before it; undo that from the end
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 71).toByte()
            EventTracker.logEvent(eventName, String(bytes, Charsets.UTF_8))

            
            // The card is closed before the dialog is built, whichever button is pressed later.
            cardBinder.close()
            
            // requireContext throws IllegalStateException if the fragment is detached when the tap
            // arrives.
            val context = fragment.requireContext()
            
            AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 224))
                
                .setMessage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 196))
                
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), 25), ExitOnClickListener(fragment))
                .setNegativeButton(StringDecoder.decode(byteArrayOf(), 71), EmptyClickListener)
                .create()
                .show()
        }
    }
}
