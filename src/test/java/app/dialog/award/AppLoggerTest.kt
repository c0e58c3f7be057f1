/*
 * Checks which AdConfigHolder events AppLogger passes to AnalyticsHub as page names. COLD produces
 * two pages, IDLE produces none, and LOADED adds one more. A private Recorder listener collects
 * the page names, and tearDown removes it from the shared listener list.
 */
package app.dialog.award

import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.model.AdConfigHolder

@RunWith(RobolectricTestRunner::class)
class AppLoggerTest {
    private class Recorder : EventTracker {
        val pages = ArrayList<String>()
        override fun trackPage(name: String) { pages.add(name) }
        override fun trackEvent(name: String, map: Map<String, String>) {}
    }

    private val recorder = Recorder()

    @After
    fun tearDown() { AnalyticsHub.listeners.remove(recorder) }

    @Test
    fun adShownAndSkippedAreReportedOtherEventsAreNot() {
        AnalyticsHub.addListener(recorder)
        val logger = AppLogger(AwardController())
        // The logger is invoked directly with each event.
        logger(AdConfigHolder.COLD)
        assertEquals(listOf("#000005", "#00003C"), recorder.pages)
        logger(AdConfigHolder.IDLE)
        logger(AdConfigHolder.LOADED)
        assertEquals(listOf("#000005", "#00003C", "#000054"), recorder.pages)
    }
}
