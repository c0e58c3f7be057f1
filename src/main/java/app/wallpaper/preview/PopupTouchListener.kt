/*
 * Dismisses the image-info popup when a touch lands outside it.
 */
package app.wallpaper.preview

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.util.text.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class PopupTouchListener(val popup: ImageInfoPopup) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringDecoder.decode(byteArrayOf(), 251), ooOO0.oOooO0(byteArrayOf(), 249))
            popup.dismiss()
        }
        // Returning false leaves every event unconsumed, including the outside one, so normal
        // dispatch continues.
        return false
    }
}
