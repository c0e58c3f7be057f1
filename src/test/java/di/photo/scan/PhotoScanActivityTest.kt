package di.photo.scan

import android.content.Intent
import android.os.Looper
import app.dial.model.ProgressTracker
import app.feature.photo.PictureActivity
import app.loading.dialog.LoadingDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotoScanActivityTest {

    private val photoKey = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 96)

    /** Scans the photo at [path] as the camera page starts the scan, and waits up to ten seconds for the page to finish. */
    private fun scan(path: String): PhotoScanActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoScanActivity::class.java).putExtra(photoKey, path)
        val activity = Robolectric.buildActivity(PhotoScanActivity::class.java, intent).setup().get()
        repeat(100) {
            if (!activity.isFinishing) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        return activity
    }

    @Test
    fun theScannedPhotoOpensTheResultPictureOnceTheLoadingDialogCompletes() {
        ProgressTracker.getInstance().ensureInitialized()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "scan.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The scan runs in the background; the dialog closes once its data is ready and its progress run has ended.
        val activity = scan(photo.path)
        assertEquals(photo.path, activity.photoPath)

        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoadingDialogFragment })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PictureActivity::class.java.name, next.component!!.className)
        assertEquals(photo.path, next.getStringExtra(photoKey))
    }

    @Test
    fun aScanOfAMissingPhotoAfterARealOneWaitsForItsOwnData() {
        ProgressTracker.getInstance().ensureInitialized()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "real.jpg").apply { writeBytes(ByteArray(64)) }
        val first = scan(photo.path)
        assertTrue(first.isFinishing)
        assertNotNull(shadowOf(first).nextStartedActivity)

        // the first scan's status is not handed to the second scan's dialog
        val second = scan(File(photo.parentFile, "missing.jpg").path)
        assertFalse(second.isFinishing)
        assertTrue(second.supportFragmentManager.fragments.any { it is LoadingDialogFragment })
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
