/*
 * Registers an AnalyticsTracker with AnalyticsHub and checks that a page view and an event sent
 * through the hub both land in the Tracking SDK's recorded events, in order. It also checks that
 * the event keeps its own parameters alongside the device info. tearDown removes the tracker so it
 * does not keep receiving other tests' traffic.
 */
package app.analytics

import app.cache3.AnalyticsHub
import app.stats.event.Tracking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    private val tracker = AnalyticsTracker()

    @After
    fun tearDown() { AnalyticsHub.listeners.remove(tracker) }

    @Test
    fun pagesAndEventsHeardByTheHubGoToTheAnalyticsSdkWithTheDeviceInfo() {
        AnalyticsHub.addListener(tracker)
        // The Tracking list is shared with anything tracked earlier, so only entries added after
        // this count are examined.
        val before = Tracking.getInstance().events.size
        AnalyticsHub.track("home")
        AnalyticsHub.dispatchEvent("click", mapOf("id" to "7"))
        val sent = Tracking.getInstance().events.drop(before)
        assertEquals(listOf("home", "click"), sent.map { it.id })
        assertEquals("7", sent[1].params["id"])
        // Each event carries the device info, the page event only that.
        assertTrue(sent[1].params.keys.containsAll(sent[0].params.keys))
        assertTrue(sent[0].params.isNotEmpty())
    }
}
