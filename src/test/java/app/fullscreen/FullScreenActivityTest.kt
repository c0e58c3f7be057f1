/*
 * Starts the full-screen activity from a plain intent, then checks its decor view's system UI
 * flags and that the window extends into the short edges of a display cutout.
 */
package app.fullscreen

import android.content.Intent
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FullScreenActivityTest {

    @Test
    fun startedByIntentItHidesTheSystemBarsAndUsesTheCutout() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenActivity::class.java)
        val activity = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup().get()
        // The flags are compared as one exact sum, so adding or dropping any flag fails this line.
        assertEquals(5638, activity.window.decorView.systemUiVisibility)
        assertEquals(
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
            activity.window.attributes.layoutInDisplayCutoutMode
        )
    }
}
