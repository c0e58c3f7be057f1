/*
 * Checks that the activity tracker, registered on the application, starts a placement refresh on
 * the first resume of a screen that implements Marker. Set-up publishes a placement list of two
 * native placements and reports one of them loaded, so only the other is not in stock. With
 * config.skipMemory on, the refresh queues a loader in TaskDispatcher for the waiting placement
 * only; with it left off, nothing is queued. All state touched is on shared singletons, so
 * tear-down undoes each change for the next test.
 */
package app.config.helper

import ad.placement.loader.PlacementListRule
import ad.placement.loader.TaskDispatcher
import adsdk.ads.manager.core.AdParam
import android.app.Activity
import app.ad.slot.ActivityTracker
import app.download.Marker
import app.download.Resource
import app.image.config.RequestConfig
import app.net.request.ParamList
import app.net.request.TypedName
import app.page.view.TimeoutCallback
import app.testing.idleUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The placement refresh as the slot tracker starts it: on the first resume of a marked screen. */
@RunWith(RobolectricTestRunner::class)
class AppInfoRefreshTest {

    /**
     * Implementing Marker is what makes this screen's resume count for the tracker.
     */
    class MarkedActivity : Activity(), Marker

    @get:Rule
    val placementList = PlacementListRule()

    private val app = RuntimeEnvironment.getApplication()
    private val tracker = ActivityTracker.factory.value
    private val config = RequestConfig.getInstance()
    private val waiting = TypedName("refresh_waiting_ad", "native", "refresh_waiting_ad")
    private val stocked = TypedName("refresh_stocked_ad", "native", "refresh_stocked_ad")

    @Before
    fun setUp() {
        // The shared refreshing flag is cleared so a value left by another test cannot carry over.
        AppInfo.refreshing.set(false)
        config.tags.addAll(listOf(waiting.name, stocked.name))
        placementList.placements.setValue(Resource(0, null, ParamList(listOf(waiting, stocked))))
        // the SDK reported an ad of one placement loaded: it is in stock
        TimeoutCallback(stocked).onAdLoaded(AdParam("gdt", "native", "code-1", stocked.name, hashMapOf()))
        // The tracker is registered last, once the placement list and the stocked ad are in place,
        // so the first resume already sees them.
        app.registerActivityLifecycleCallbacks(tracker)
    }

    @After
    fun tearDown() {
        app.unregisterActivityLifecycleCallbacks(tracker)
        // Clearing hasStarted lets the next test's first resume start a refresh again.
        tracker.hasStarted.set(false)
        config.tags.removeAll(listOf(waiting.name, stocked.name))
        config.skipMemory = false
    }

    @Test
    fun theSlotsStartQueuesThePlacementsNotInStock() {
        config.skipMemory = true
        Robolectric.buildActivity(MarkedActivity::class.java).setup()
        // The loader appears asynchronously, so the looper is driven until the waiting placement
        // shows up rather than asserting at once.
        idleUntil { TaskDispatcher.instance.loaders.containsKey(waiting.name) }
        assertTrue(TaskDispatcher.instance.loaders.containsKey(waiting.name))
        assertFalse(TaskDispatcher.instance.loaders.containsKey(stocked.name))
    }

    @Test
    fun withThePreloadSwitchOffNothingIsQueued() {
        Robolectric.buildActivity(MarkedActivity::class.java).setup()
        // There is no event to wait for when nothing should happen, so a fixed six-second wait
        // gives any late refresh its chance to appear.
        Thread.sleep(6000)
        assertFalse(TaskDispatcher.instance.loaders.containsKey(waiting.name))
    }
}
