package app.session

import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class SessionTimerActivityTest {

    private val pages = ArrayList<String>()
    private val events = ArrayList<Pair<String, Map<String, String>>>()
    private val listener = object : EventTracker {
        override fun trackEvent(name: String, params: Map<String, String>) { events.add(name to params) }
        override fun trackPage(name: String) { pages.add(name) }
    }

    @After
    fun tearDown() { AnalyticsHub.listeners.remove(listener) }

    @Test
    fun reportsItsPageViewsAndTheTimeSpentInTheShortestBucket() {
        AnalyticsHub.addListener(listener)
        val controller = Robolectric.buildActivity(SessionTimerActivity::class.java).setup()
        // the page is reported on create (hidden string 211) and once resumed (42)
        assertEquals(listOf(StringDecoder.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 42)), pages)
        assertTrue(events.isEmpty())
        // stopping an activity fails here (the foreground tracker's activity manager is a hidden name), so it goes from pause
        controller.pause().destroy()
        // under ten seconds: the time event (253) carries the bucket 10 under its key (250)
        val (name, params) = events.single()
        assertEquals(StringDecoder.decode(byteArrayOf(), 253), name)
        assertEquals(mapOf(StringDecoder.decode(byteArrayOf(), 250) to "10"), params)
    }
}
