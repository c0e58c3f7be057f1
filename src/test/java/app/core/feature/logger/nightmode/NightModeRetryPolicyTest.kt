/*
 * Checks the night-mode policy: a ready app config enqueues it as unique work named after its
 * class, and a ratio in the config's params turns it on and sets its next run. The ratio is set by
 * publishing a parsed ApiResponse into the shared config flow, which tear-down empties again.
 */
package app.core.feature.logger.nightmode

import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.config.model.AppConfig
import app.http.model.AppConfigManager
import app.response.model.ApiResponse
import app.tracking.ReadyObserver
import app.util.text.codec.core.TextDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NightModeRetryPolicyTest {

    private fun configure(ratio: String?) {
        // Without a ratio the params are an empty object; otherwise the ratio is written as a
        // string under the decoder's key 108.
        val params = if (ratio == null) "{}" else "{\"${TextDecoder.decode(byteArrayOf(), 108)}\":\"$ratio\"}"
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        AppConfigManager.getInstance().appConfigFlow.value =
            Gson().fromJson<ApiResponse<AppConfig>>("{\"data\":{\"params\":$params}}", type)
    }

    @After
    fun tearDown() {
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    @Test
    fun theReadyConfigSchedulesTheNightPolicy() {
        // the androidx start-up provider (manifest) starts WorkManager, as when the app starts
        Robolectric.setupContentProvider(InitializationProvider::class.java, "cn.app.shell.androidx-startup")
        // WorkManager is started by the provider first, so the ready observer has something to
        // enqueue on.
        configure("0.5")
        ReadyObserver.onChanged(AppConfigManager.getInstance().appConfigFlow.value)
        val states = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork(NightModeRetryPolicy::class.java.name).get().map { it.state }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states)
    }

    @Test
    fun theConfiguredShareOfTheHourTurnsThePolicyOnAndTimesItsNextSwitch() {
        val policy = NightModeRetryPolicy()
        configure(null)
        assertFalse(policy.isEnabled())
        // A missing ratio and 1.5 both leave the policy off; 0.5 turns it on.
        configure("1.5")
        assertFalse(policy.isEnabled())
        configure("0.5")
        assertTrue(policy.isEnabled())
        val before = policy.currentMinuteSecond()
        val next = policy.getTimeout(0) / 1000
        // the next run falls on the half hour or on the full hour, whichever comes first
        val expected = if (before < 1800) 1800 - before else 3600 - before
        // One second of slack covers a clock tick between the two calls and the truncation of the
        // milliseconds.
        assertTrue("next run in $next s, expected about $expected s", next in (expected - 1)..expected)
    }
}
