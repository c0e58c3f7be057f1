/*
 * Starts CleanupAppManagerActivity and checks its spinner. The adapter holds five entries that
 * match the activity's items. A touch-down makes the spinner invisible, and a focus gain makes it
 * visible again.
 */
package app.cleanup

import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import app.ui.binder.IdRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanupAppManagerActivityTest {
    @Test
    fun spinnerOffersItsFiveEntriesHidesOnTouchAndShowsOnFocus() {
        val activity = Robolectric.buildActivity(CleanupAppManagerActivity::class.java).setup().get()
        val spinner = activity.findViewById<Spinner>(IdRes.spinner1)
        assertEquals(5, spinner.adapter.count)
        assertEquals(activity.items[2], spinner.adapter.getItem(2))

        spinner.isFocusable = false // a finger leaves no focus on it (touch mode)
        // A down event with event and down time 0 at point (1, 1) is enough to reach the spinner's
        // touch handling.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(View.INVISIBLE, spinner.visibility)
        // The focus listener is called directly, without moving focus.
        spinner.onFocusChangeListener.onFocusChange(spinner, true)
        assertEquals(View.VISIBLE, spinner.visibility)
    }
}
