/*
 * Closes the folder popup when a touch lands outside it, logging the event first.
 */
package app.imagepicker.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.codec.TextCodec
import app.res.Strings

class OutsideTouchListener(val popup: ImageFolderPopup) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i( TextCodec.decode(byteArrayOf(), 33)
                , Strings.decode(byteArrayOf(), 89)
            )
            popup.dismiss()
        }
        // Returning false leaves the event unconsumed, so the popup's normal touch handling still
        // runs.
        return false
    }
}
