/*
 * Records one event through EventTracker every time a view using this listener is clicked.
 */
package app.guide.ui

import android.view.View
import app.core.util.EventTracker

object GuideClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackEvent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 93))
    }
}
