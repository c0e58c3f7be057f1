package app.alive.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.cache3.AnalyticsHub
import app.common.prefs.AppPrefs
import app.core.util.EventTracker
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder

/**
 * The keep-alive worker's step, as `AliveWorker.startWork` hands it to the future it returns (`startWork` itself
 * first writes into an empty hidden array and throws). The step delays are hidden data (an empty array), so only
 * the last step, which schedules no further one, runs through: the test starts there.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchActionTest {

    @Test
    fun theLastKeepAliveStepReportsItsMessageRecordsItsRunAndSucceeds() {
        AppPrefs.putInt(AliveWorker.indexKey, AliveWorker.messages.lastIndex)
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        AnalyticsHub.addListener(object : EventTracker {
            override fun trackPage(name: String) {}
            override fun trackEvent(name: String, map: Map<String, String>) {
                events.add(name to map)
            }
        })
        val before = System.currentTimeMillis()

        val result = CallbackToFutureAdapter.getFuture(LaunchAction.instance).get(10, TimeUnit.SECONDS)

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(
            StringDecoder.decode(byteArrayOf(), 219) to mapOf(StringDecoder.decode(byteArrayOf(), 189) to AliveWorker.messages.last()),
            events.single()
        )
        assertTrue(AppPrefs.getLong(AliveWorker.timeKey, 0L) >= before)
        assertEquals(AliveWorker.messages.lastIndex, AppPrefs.prefs().getInt(AliveWorker.indexKey, 0))
    }
}
