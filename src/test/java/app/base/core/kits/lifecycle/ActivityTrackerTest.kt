/*
 * Checks that app.xlog in the files directory is copied into logs under the external cache once an
 * activity is destroyed and none is left started. It also checks that nothing is copied while
 * another activity is still started. The copy is observed by polling the file system with sleeps
 * rather than right after destroy. writeLogs() also writes notes.txt, which must not be copied.
 */
package app.base.core.kits.lifecycle

import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun waitFor(file: File): Boolean {
        // Polls every 50 ms for up to 10 seconds and returns whether the file appeared, so a
        // missing copy fails after the timeout instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!file.exists() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
        }
        return file.exists()
    }

    private val dumped: File
        get() = File(File(context.externalCacheDir, "logs"), "app.xlog")

    private fun writeLogs() {
        File(context.filesDir, "app.xlog").writeText("log line")
        File(context.filesDir, "notes.txt").writeText("other")
    }

    // Stopping an activity in this build runs ForegroundTracker, whose activity-manager lookup uses a
    // hidden service name and fails; so the activities here are destroyed without being stopped.

    @Test
    fun theXlogFilesAreDumpedToTheExternalCacheWhenTheLastActivityIsGone() {
        writeLogs()

        Robolectric.buildActivity(AppCompatActivity::class.java).create().destroy()

        assertTrue(waitFor(dumped))
        // A short wait after the file appears gives the write time to finish before the content is
        // compared.
        Thread.sleep(200)
        assertEquals("log line", dumped.readText())
        assertFalse(File(File(context.externalCacheDir, "logs"), "notes.txt").exists())
    }

    @Test
    fun nothingIsDumpedWhileAnActivityIsStillStarted() {
        writeLogs()
        // setup() leaves this activity started, which must keep the later destroy from triggering
        // a copy.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()

        Robolectric.buildActivity(AppCompatActivity::class.java).create().destroy()

        // There is no file to wait for here, so a fixed 500 ms bounds the check.
        Thread.sleep(500)
        assertFalse(dumped.exists())
    }
}
