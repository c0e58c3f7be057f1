package di.photo.scan

import android.content.Intent
import android.os.Looper
import app.dial.model.ProgressTracker
import app.feature.photo.PictureActivity
import app.loading.dialog.LoadingDialogFragment
import org.junit.Assert.assertEquals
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

    @Test
    fun theScannedPhotoOpensTheResultPictureOnceTheLoadingDialogCompletes() {
        ProgressTracker.getInstance().ensureInitialized()
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "scan.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val photoKey = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 96)
        val intent = Intent(app, PhotoScanActivity::class.java).putExtra(photoKey, photo.path)
        val activity = Robolectric.buildActivity(PhotoScanActivity::class.java, intent).setup().get()
        assertEquals(photo.path, activity.photoPath)

        // The scan runs in the background; the dialog closes once its data is ready and its progress run has ended.
        repeat(100) {
            if (!activity.isFinishing) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoadingDialogFragment })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PictureActivity::class.java.name, next.component!!.className)
        assertEquals(photo.path, next.getStringExtra(photoKey))
    }
}
