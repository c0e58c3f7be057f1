/*
 * Measures WindowInsetsView with exact 400-pixel specs before and after insets arrive. Its height
 * is 0 until insets with a non-zero top come in, and then stays at that first top.
 */
package app.insets

import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WindowInsetsViewTest {

    /**
     * Only the top varies; the bottom inset of 30 never shows in the measured height.
     */
    private fun insets(top: Int): WindowInsets = WindowInsetsCompat.Builder()
        .setSystemWindowInsets(Insets.of(0, top, 0, 30)).build().toWindowInsets()!!

    @Test
    fun heightIsTheFirstNonZeroTopInset() {
        val view = WindowInsetsView(RuntimeEnvironment.getApplication())
        val spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        assertEquals(0, view.measuredHeight)
        view.dispatchApplyWindowInsets(insets(63))
        view.measure(spec, spec)
        assertEquals(63, view.measuredHeight)
        // The width simply follows the exact spec.
        assertEquals(400, view.measuredWidth)
        // once known, later insets are ignored
        view.dispatchApplyWindowInsets(insets(10))
        view.measure(spec, spec)
        assertEquals(63, view.measuredHeight)
    }
}
