/*
 * Follows how a boolean result reaches a continuation in ScenesActivity. LoadingResultConsumer
 * delivers it at once when no loading page shows. While loading is true, it holds the result until
 * LoadingObserver sees loadingDone. Each test gets a fresh continuation, which stores the value in
 * delivered.
 */
package app.scene.viewmodel

import android.os.Looper
import app.scenes2.ScenesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SceneLoadingTest {

    private var delivered: Boolean? = null
    /**
     * getOrThrow rethrows a failure, so only a successful value is stored in delivered.
     */
    private val continuation = Continuation<Boolean>(EmptyCoroutineContext) { delivered = it.getOrThrow() }

    @Test
    fun resultThatCameWhileLoadingShowedIsDeliveredWhenTheLoadingPageEnds() {
        val activity = Robolectric.buildActivity(ScenesActivity::class.java).setup().get()
        val model = activity.viewModel
        val step = LoadingObserver(activity, continuation)
        activity.stepState = step
        model.loading.observe(activity, step)
        model.loading.value = true
        LoadingResultConsumer(activity, continuation).accept(true)
        assertNull(delivered)
        assertEquals(true, activity.firstLaunch)

        // One second passes on the main looper before loadingDone is set. The held result then
        // arrives, loading goes back to false and the observer has removed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        model.loadingDone.value = true
        assertEquals(true, delivered)
        assertEquals(false, model.loading.value)
        assertFalse(model.loading.hasObservers())
    }

    @Test
    fun resultIsDeliveredAtOnceWhenNoLoadingPageShows() {
        val activity = Robolectric.buildActivity(ScenesActivity::class.java).setup().get()
        LoadingResultConsumer(activity, continuation).accept(false)
        assertEquals(false, delivered)
        assertFalse(activity.loading)
    }
}
