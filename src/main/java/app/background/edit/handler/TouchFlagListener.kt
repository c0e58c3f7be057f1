/*
 * Sets the activity's loading flag on a touch-down and returns false, so the touch stays
 * unconsumed.
 */
package app.background.edit.handler

import android.view.MotionEvent
import android.view.View
import vfx.background.BackgroundEditActivity

class TouchFlagListener(private val activity: BackgroundEditActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, e: MotionEvent): Boolean {
        // Action 0 is MotionEvent.ACTION_DOWN. Other actions leave the flag as it is.
        if (e.action == 0) {
            activity.loading = true
        }
        return false
    }
}
