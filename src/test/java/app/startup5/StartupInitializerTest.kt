package app.startup5

import core.data.settings.state.ReportState
import core.events.bus.dispatch.impl.EventDispatcher
import core.events.bus.dispatch.impl.model.event.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The event-report gate: the Application's start-up hooks run [StartupInitializer], which puts its filter on the
 * event dispatcher. Nothing in these sources holds a report or a remote configuration, so the filter never gates.
 */
@RunWith(RobolectricTestRunner::class)
class StartupInitializerTest {

    @Test
    fun theAppsStartAddsTheGateWhichHoldsNothingBackWithoutAReport() {
        RuntimeEnvironment.getApplication()
        val chain = EventDispatcher.instance.filterChain()
        val filters = chain.javaClass.getDeclaredField("filters").apply { isAccessible = true }.get(chain) as List<*>
        assertTrue(StartupInitializer.FlagEvaluator in filters)

        val event = Event("clean_click")
        assertEquals(false, StartupInitializer.FlagEvaluator.apply(event))
        ReportState.enabled = true
        try {
            assertEquals(false, StartupInitializer.FlagEvaluator.apply(event))
        } finally {
            ReportState.enabled = false
        }
    }
}
