/*
 * Exercises CountLimitRecorder, which decides whether a popup may show. It counts each show
 * overall and per day in KvStore under the keys its storage object names, and it leaves
 * magnet-link shows uncounted. It also holds popups back for a while after install, and it
 * restarts a daily count left over from an earlier day. The install delay comes from the served
 * AppConfig, whose flow is a shared singleton, so tearDown clears it. Each test builds a fresh
 * recorder, but all of them share one storage object and so one set of keys.
 */
package app.deeplink

import app.config.model.AppConfig
import app.http.model.AppConfigManager
import app.kv.KvEntity
import app.kv.KvStore
import app.log.EventReportLogger
import app.response.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountLimitRecorderTest {

    /**
     * Key names for the stored counts; the tests read the values back through these same keys.
     */
    private val storage = object : CountLimitRecorder.BaseStorage() {
        override val dailyKey = "popup_time"
        override val dailyShowCountKey = "popup_daily"
        override val countKey = "popup_count"
        override val timeKey = "popup_scene_count"
    }

    /**
     * The limit sets the daily cap. With the default of 0, the first test's shows are all let
     * through.
     */
    private fun recorder(limit: Int = 0) = CountLimitRecorder(
        object : CountLimitRecorder.DefaultConfig() {
            override val recordKey = ""
            override val dailyLimit = limit
        },
        storage,
        EventReportLogger.LogEntry("popup"),
    )

    @After
    fun tearDown() {
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    @Test
    fun eachPopupShowIsLetThroughAndCountedExceptMagnetLinkOnes() = runBlocking {
        val recorder = recorder()
        assertTrue(recorder.checkDisplayThisTime())
        assertTrue(recorder.checkDisplayThisTime())
        assertEquals(2, storage.getShowCount())
        assertEquals(2, storage.getDailyShowCount())
        assertTrue(recorder.checkDisplayThisTime(fromMagnet = true))
        assertEquals(2, storage.getShowCount())
        assertEquals(2, storage.getDailyShowCount())
        // the day's count goes up by one a show, and a magnet link's show leaves it as it is
        val before = KvStore.getIntNow(storage.key, 0)
        recorder.incDailyShowCount(false)
        recorder.incDailyShowCount(false)
        recorder.incDailyShowCount(true)
        assertEquals(before + 2, KvStore.getIntNow(storage.key, 0))
    }

    @Test
    fun popupsWaitTheConfiguredTimeAfterInstall() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // A first install time of now puts the app inside the waiting period.
        info.firstInstallTime = System.currentTimeMillis()
        // no served configuration: a minute
        assertFalse(recorder().isEnabledAfterInstall())
        // Two minutes ago is past the one-minute default. The served value of 300 set below makes
        // the same install count as too recent again.
        info.firstInstallTime = System.currentTimeMillis() - 120_000L
        assertTrue(recorder().isEnabledAfterInstall())
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        AppConfigManager.getInstance().appConfigFlow.value =
            Gson().fromJson<ApiResponse<AppConfig>>("{\"data\":{\"bidConfig\":{\"cachedTimeout\":300}}}", type)
        assertFalse(recorder().isEnabledAfterInstall())
    }

    @Test
    fun aDailyCapReachedOnAnEarlierDayStartsTheCountAgain() = runBlocking {
        // Twenty-four hours back dates the stored entry on an earlier day.
        val yesterday = System.currentTimeMillis() - 24 * 3600_000L
        // A stored count of 5 is over the cap of 3, so the check can pass only if the old day's
        // count is set aside.
        KvStore.dao().upsert(KvEntity(storage.dailyShowCountKey, int1 = 5, updatedAt = yesterday))
        assertTrue(recorder(limit = 3).isDailyShowCountAllow())
        var count = -1
        // The reset lands after the check returns. Polling 50 times at 20 ms, about one second,
        // waits for the stored count to read 0.
        for (i in 0 until 50) {
            count = KvStore.getIntNow(storage.dailyShowCountKey, -1)
            if (count == 0) break
            Thread.sleep(20)
        }
        assertEquals(0, count)
        // One show after the reset brings the count to 1, showing it restarted from 0 and not from
        // 5.
        recorder(limit = 3).incDailyShowCount(fromMagnet = false)
        assertEquals(1, KvStore.getIntNow(storage.dailyShowCountKey, -1))
    }
}
