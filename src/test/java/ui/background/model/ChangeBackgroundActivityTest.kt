/*
 * Starts ChangeBackgroundActivity from a plain intent and expects setup to throw the router's
 * HandlerException. It then inspects what the activity had already done: its window cutout mode
 * and system UI flags, the single page name reported to AnalyticsHub listeners, and a still-empty
 * fragment manager.
 */
package ui.background.model

import android.content.Intent
import android.view.WindowManager
import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import setupClickListeners.text.strings.decoding.StringDecoder

@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundActivityTest {
    /**
     * Collects page names in the order they are reported, so the list assertion also proves there
     * was exactly one report.
     */
    private val pages = ArrayList<String>()
    private val recorder = object : EventTracker {
        override fun trackPage(name: String) { pages.add(name) }
        override fun trackEvent(name: String, map: Map<String, String>) {}
    }

    /**
     * AnalyticsHub.listeners outlives each test. The recorder is removed after every run so it
     * does not collect pages from other tests.
     */
    @After
    fun tearDown() { AnalyticsHub.listeners.remove(recorder) }

    /** Started by intent, as its route "/change/background/model/main" would; its picker page has a hidden path. */
    @Test
    fun goesFullScreenReportsThePageThenStopsAtTheRoutersAnswerForThePicker() {
        AnalyticsHub.listeners.add(recorder)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeBackgroundActivity::class.java)
        val controller = Robolectric.buildActivity(ChangeBackgroundActivity::class.java, intent)
        // The exception escapes setup, yet controller.get() below still returns the activity
        // instance that was built before it.
        assertThrows(HandlerException::class.java) { controller.setup() }

        val window = controller.get().window
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.attributes.layoutInDisplayCutoutMode)
        assertEquals(9216, window.decorView.systemUiVisibility)
        assertEquals(listOf(StringDecoder.decode(byteArrayOf(), 60)), pages)
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
