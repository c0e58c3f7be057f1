/*
 * Checks FullscreenAdActivity as started through DialogLauncher. A launch by unit name starts the
 * activity, which under Robolectric shows its ad, finishes and reports READY to the callback.
 * launchByName with preload false refuses an ad that is not cached: it returns false and reports
 * ERROR.
 */
package app.ui.ad

import android.os.Looper
import app.ads.dialog.DialogLauncher
import app.download.Callback2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.model.AdConfigHolder

@RunWith(RobolectricTestRunner::class)
class FullscreenAdActivityTest {
    @Test
    fun fullscreenAdShowsItsAdAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val results = ArrayList<AdConfigHolder>()
        assertTrue(DialogLauncher.launch(app, "unit", Callback2 { results.add(it) }))
        // Robolectric records the activity started on the application instead of running it. The
        // recorded intent is replayed here to build the activity.
        val activity = Robolectric.buildActivity(FullscreenAdActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Only the final state reported is checked.
        assertEquals(AdConfigHolder.READY, results.last())
    }

    @Test
    fun uncachedAdIsRefusedWithoutPreload() {
        val app = RuntimeEnvironment.getApplication()
        val results = ArrayList<AdConfigHolder>()
        assertFalse(DialogLauncher.launchByName(app, "unit", false, Callback2 { results.add(it) }))
        assertEquals(listOf(AdConfigHolder.ERROR), results)
    }
}
