/*
 * Drives ActionHandler against a real ForceShowActivity under Robolectric and checks what each ad
 * state it receives does to the page and which events reach AnalyticsHub. A listener registered
 * with the hub collects every tracked event into a list, and tearDown removes it so later tests in
 * the same process stop appending to it. The first page is given a config name and a pending Job
 * so the handler's effects on both can be seen. A second page covers the states that send no
 * event.
 */
package app.ads.state

import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import kotlinx.coroutines.Job
import lock.show.ForceShowActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder
import ui.model.AdConfigHolder
import ui.model.TaggedValue

@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {

    /**
     * Filled by the listener in the order the hub dispatches, then compared as a whole against the
     * expected sequence.
     */
    private val events = ArrayList<Pair<String, Map<String, String>>>()
    private val listener = object : EventTracker {
        override fun trackEvent(name: String, params: Map<String, String>) { events.add(name to params) }
        override fun trackPage(name: String) {}
    }

    @After
    fun tearDown() { AnalyticsHub.listeners.remove(listener) }

    /**
     * Wraps a state in the TaggedValue the handler accepts; the assertions depend only on the
     * state, not on the Unit payload or the "ad" tag.
     */
    private fun event(kind: AdConfigHolder) = TaggedValue(Unit, kind, "ad")

    @Test
    fun theForceShownAdIsTrackedUnderItsNameAndItsCloseOrFailureEndsThePage() {
        AnalyticsHub.addListener(listener)
        val page = Robolectric.buildActivity(ForceShowActivity::class.java).setup().get()
        // The config name is the event name the handler tracks under, so every expected event
        // below is keyed "lock_ad".
        page.config = ForceShowActivity.Config("lock_ad")
        // The page's pending job lets the test see the COLD state cancel it and clear the field.
        val job = Job()
        page.job = job
        val handler = ActionHandler<Any>(page)

        // the ad shows: the wait for it ends, the page stays
        handler.accept(event(AdConfigHolder.COLD))
        assertTrue(job.isCancelled)
        assertNull(page.job)
        assertFalse(page.isFinishing)
        // skipped: the page may no longer show it
        handler.accept(event(AdConfigHolder.IDLE))
        assertFalse(page.enabled.get())
        // closed after showing: counted as shown, the page closes
        handler.accept(event(AdConfigHolder.READY))
        assertTrue(page.loaded)
        assertTrue(page.isFinishing)
        // One event per state in the order sent (COLD, IDLE, READY), each a single-entry map of
        // decoded strings.
        assertEquals(
            listOf(
                "lock_ad" to mapOf(StringDecoder.decode(byteArrayOf(), 26) to StringDecoder.decode(byteArrayOf(), 83)),
                "lock_ad" to mapOf(StringDecoder.decode(byteArrayOf(), 99) to StringDecoder.decode(byteArrayOf(), 96)),
                "lock_ad" to mapOf(StringDecoder.decode(byteArrayOf(), 149) to StringDecoder.decode(byteArrayOf(), 206)),
            ),
            events
        )

        // a failure closes a page without an event; other events leave it
        val other = Robolectric.buildActivity(ForceShowActivity::class.java).setup().get()
        // LOADED neither finishes the page nor adds an event.
        ActionHandler<Any>(other).accept(event(AdConfigHolder.LOADED))
        assertFalse(other.isFinishing)
        ActionHandler<Any>(other).accept(event(AdConfigHolder.ERROR))
        assertTrue(other.isFinishing)
        assertFalse(other.loaded)
        // Still three events: neither LOADED nor ERROR on the second page tracked anything.
        assertEquals(3, events.size)
    }
}
