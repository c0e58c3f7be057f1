/*
 * Activity that records page views on create and again once resumed, notes the launch time, and on
 * destroy reports the session length as a bucketed duration event. startTime links onCreate to
 * onDestroy.
 */
package app.session

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.storage.scan.EventTracker
import app.common.core.ui.activity.settings.SettingActivity
import app.util.text.codec.impl.StringDecoder

class SessionTimerActivity : SettingActivity() {

    @JvmField
    var startTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackPage(StringDecoder.decode(byteArrayOf(), 211))

        // Runs once the activity has reached the resumed state
        lifecycleScope.launchWhenResumed {
            EventTracker.trackPage(StringDecoder.decode(byteArrayOf(), 42))
        }

        // Track session time (Launch time)
        startTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Elapsed seconds since launch, reported as a bucket
        val endTime = Math.abs(System.currentTimeMillis() - startTime) / 1000

        // Each range maps to its upper bound in seconds, so 12 falls in 10..29 and reports 30, and
        // anything from 180 up reports 300.
        val sessionTime = when (endTime) {
            in 0..9 -> 10
            in 10..29 -> 30
            in 30..59 -> 60
            in 60..179 -> 180
            else -> 300
        }

        // The bucket is sent as a string under a single key.
        EventTracker.trackEvent(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 253),
            mapOf(Pair(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 250), sessionTime.toString()))
        )

        super.onDestroy()
    }
}
