/*
 * Closes the sort popup when a touch lands outside it, and returns false so the event is never
 * consumed.
 */
package app.cleanup.sort

import android.view.MotionEvent
import android.view.View

class PopupTouchListener(
    val popup: SortPopupWindow
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_OUTSIDE -> popup.dismiss()
        }
        return false
    }
}
