/*
 * Robolectric tests that drive each popup-scene helper by hand: a visibility consumer fed a series
 * of ad states, the session manager's shutdown and event logging, and four ad-event helpers that
 * must throw. Each test starts from a popup view model that popup() has already shown. The session
 * test adds a tracker to the shared analytics hub and removes it in finally, so no stray listener
 * reaches later tests.
 */
package ad.delay.control

import android.view.View
import app.ads.binding.AdHolder
import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import app.download.Callback2
import app.ui.state.PageState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.model.AdConfigHolder
import ui.model.TaggedValue

/**
 * The popup-scene helpers of `ad/delay/control` that the scene page (`ScenesFragment`, which cannot load) would use;
 * nothing built creates them, so each is driven here as that page would drive it.
 */
@RunWith(RobolectricTestRunner::class)
class PopupSceneHelpersTest {

    /**
     * Returns a new view model on which show has already been called, so every helper below has a
     * current popup to act on.
     */
    private fun popup() = PopupScenesViewModel().apply {
        show(
            PopupScenesViewModel.PopupInfo("popup_clean", 3),
            PopupScenesViewModel.SceneConfig(0, PopupScenesViewModel.SceneTexts("t", "s", "b", true))
        )
    }

    @Test
    fun theAdVisibilityHelperHidesTheAdViewWhenTheAdShowsAndEndsTheWaitWhenItClosesOrFails() = runBlocking {
        val view = View(RuntimeEnvironment.getApplication())
        val popup = popup().apply { setAd(AdHolder(view)) }
        // Runs the same sequence twice, ending once in READY and once in ERROR. The view is reset
        // to VISIBLE before each round so that round's GONE check cannot pass on the previous
        // round's result.
        for (end in listOf(AdConfigHolder.READY, AdConfigHolder.ERROR)) {
            view.visibility = View.VISIBLE
            // The consumer receives this continuation, so the coroutine stays suspended until the
            // consumer resumes it. If no end state resumed it, runBlocking would never return.
            val ended = suspendCancellableCoroutine<Boolean> { waiting ->
                val consumer = VisibilityConsumer(popup, waiting)
                consumer.accept(AdConfigHolder.LOADED)
                assertEquals(View.VISIBLE, view.visibility)
                consumer.accept(AdConfigHolder.COLD)
                assertEquals(View.GONE, view.visibility)
                consumer.accept(end)
            }
            assertTrue(ended)
        }
    }

    @Test
    fun theSessionStopsItsRunningJobAndReportsAnEventUnderTheScenario() {
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        val listener = object : EventTracker {
            override fun trackPage(name: String) {}
            override fun trackEvent(name: String, map: Map<String, String>) {
                events.add(name to map)
            }
        }
        AnalyticsHub.listeners.add(listener)
        try {
            // A lazy job with an empty body is started by hand and installed as the active job, so
            // shutdown has a job to stop. Because the body is empty the job may finish before
            // shutdown runs, which is why the check accepts either cancelled or completed.
            val job = GlobalScope.launch(start = CoroutineStart.LAZY) {}
            job.start()
            SessionManager.activeJob = job
            SessionManager.running.set(true)
            SessionManager.shutdown()
            assertTrue(job.isCancelled || job.isCompleted)
            assertFalse(SessionManager.running.get())

            // logEvent is expected to append "#" and the count to the key (scene becomes scene#3)
            // and to report one event named after the string given to PageState.
            val state = PageState(7, true, "clean_popup").apply { key = "scene" }
            SessionManager.logEvent(state, 3, true)
            assertEquals("scene#3", state.key)
            assertEquals(listOf("clean_popup"), events.map { it.first })
        } finally {
            // Removing the tracker in finally keeps it off the shared hub even when an assertion
            // above fails.
            AnalyticsHub.listeners.remove(listener)
        }
    }

    @Test
    fun theAdEventHelpersStopAtTheirHiddenLogTextBeforeReportingOrHandingOn() {
        val popup = popup()
        val heard = mutableListOf<Any?>()
        val event = TaggedValue(Unit, AdConfigHolder.IDLE, "reward")
        popup.adLoadedFlag.set(true)
        // each first decodes its log line in place from an empty array
        val helpers = listOf<Callback2<Any?>>(
            Callback2 { MessageConsumer(popup, "reward", Callback2<Any?> { heard.add(it) }).accept(it as TaggedValue<*>) },
            NewsViewModel<Any>(popup, "reward"),
            ActivityActionConsumer(popup, androidx.fragment.app.FragmentActivity()),
            AnimationPhase<Any>(popup, "reward", Callback2 { heard.add(it) })
        )
        for (helper in helpers) {
            // Every helper must throw on this event. The checks that follow show the throw comes
            // before any handing on, any change to adLoadedFlag, and any update to loadingEvent.
            assertThrows(ArrayIndexOutOfBoundsException::class.java) { helper.accept(event) }
        }
        assertTrue(heard.isEmpty())
        // adLoadedFlag was set to true above, so it still being true shows that no helper reset
        // it.
        assertTrue(popup.adLoadedFlag.get())
        assertEquals(null, popup.loadingEvent.value)
    }
}
