/*
 * Hosts a MagnifierFragment and wraps it in the slider listener. It then feeds positions, first
 * with the page's camera control null and then with a recording control. Only positions given
 * after a control is set should reach setExposureCompensationIndex, in order.
 */
package app.gallery.preview.actions

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The magnifier's exposure slider listener (RecycledConfirmDialog; nothing in these sources sets it on a slider). */
@RunWith(RobolectricTestRunner::class)
class ExposureSliderTest {

    /**
     * A CameraControl that records each exposure index it is asked for. It answers every call with
     * an already completed future, so nothing waits on a camera.
     */
    private class RecordingControl : CameraControl {
        val exposures = ArrayList<Int>()
        override fun enableTorch(torch: Boolean): ListenableFuture<Void> = Futures.immediateFuture(null)
        override fun setZoomRatio(ratio: Float): ListenableFuture<Void> = Futures.immediateFuture(null)
        override fun setLinearZoom(linearZoom: Float): ListenableFuture<Void> = Futures.immediateFuture(null)
        override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> {
            exposures += value
            return Futures.immediateFuture(value)
        }
    }

    @Test
    fun theSlidersPositionSetsTheCamerasExposureOnceTheCameraIsBound() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MagnifierFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Runs work the fragment posted while starting, before the test sets cameraInfo itself.
        shadowOf(Looper.getMainLooper()).idle()
        val slider = RecycledConfirmDialog(page)

        page.cameraInfo = null
        // With no control, position 2 must be dropped without failing; the expected list below has
        // no 2.
        slider.onPositionSelected(2)

        val control = RecordingControl()
        page.cameraInfo = control
        slider.onPositionSelected(3)
        // A negative position passes through unchanged as -1.
        slider.onPositionSelected(-1)
        assertEquals(listOf(3, -1), control.exposures)
    }
}
