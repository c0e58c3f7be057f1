/*
 * Checks that AnalyticsHub forwards page views and events to its registered listeners and keeps
 * one listener per concrete class. A second Recorder added after the first hears nothing, while an
 * OtherRecorder is still added. Listeners live in the hub's shared list, so each test records what
 * it added and removes it afterwards.
 */
package app.cache3

import app.core.util.EventTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsHubTest {
    /**
     * Base records every call as a string, so the order and arguments of calls can be compared as
     * one list.
     */
    private abstract class Base : EventTracker {
        val seen = ArrayList<String>()
        override fun trackPage(name: String) { seen.add("page:$name") }
        /**
         * The map is rendered with its toString, giving for example event:click{id=7}.
         */
        override fun trackEvent(name: String, map: Map<String, String>) { seen.add("event:$name$map") }
    }

    private class Recorder : Base()

    private class OtherRecorder : Base()

    private val added = ArrayList<EventTracker>()

    @After
    fun tearDown() { AnalyticsHub.listeners.removeAll(added) }

    @Test
    fun eachTrackerTypeIsRegisteredOnceAndHearsEveryPageAndEvent() {
        val first = Recorder().also { added.add(it) }
        val second = Recorder().also { added.add(it) }
        val other = OtherRecorder().also { added.add(it) }
        AnalyticsHub.addListener(first)
        AnalyticsHub.addListener(second)
        AnalyticsHub.addListener(other)
        AnalyticsHub.track("home")
        AnalyticsHub.dispatchEvent("click", mapOf("id" to "7"))
        assertEquals(listOf("page:home", "event:click{id=7}"), first.seen)
        // second is the same class as first, so the hub does not add it.
        assertEquals(emptyList<String>(), second.seen)
        assertEquals(listOf("page:home", "event:click{id=7}"), other.seen)
    }
}
