package app.splash.vm

import android.app.Activity
import android.os.Looper
import android.widget.ProgressBar
import cn.app.shell.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launch screen's progress bar, fed by the splash view model's load-timeout coroutine. */
@RunWith(RobolectricTestRunner::class)
class SplashProgressTest {

    @Test
    fun theLaunchScreensBarFillsWithTheTimeSpentLoading() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        val bar = activity.findViewById<ProgressBar>(R.id.launch_progress)
        assertEquals(0, bar.progress)

        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // at least 300 ms of the 5 s load time: 6 % or more, not yet full
        assertTrue("progress ${bar.progress}", bar.progress in 6..99)
    }
}
