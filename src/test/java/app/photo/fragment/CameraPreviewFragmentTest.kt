/*
 * Hosts CameraPreviewFragment in a bare AppCompatActivity and checks its render thread. Adding the
 * fragment starts cameraThread and registers the fragment in CameraState.INSTANCE; removing it
 * stops the thread and clears that reference. A second test sends a size change to the thread's
 * renderer and reads the texture coordinates back on the thread's own handler, so the read happens
 * after the size message has been handled.
 */
package app.photo.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.camera.controller.CameraState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CameraPreviewFragmentTest {

    /**
     * Idles the main looper for one simulated second so that delayed work posted during start-up
     * also runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun resumeStartsTheRenderThreadAndStopEndsIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = CameraPreviewFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val thread = page.cameraThread
        assertTrue(thread.isAlive)
        assertTrue(thread.running)
        assertSame(page, CameraState.INSTANCE.fragment)

        // the page leaves (stopping the whole host activity runs the app's own stop callbacks, which need system services)
        host.get().supportFragmentManager.beginTransaction().remove(page).commitNow()
        // join waits up to 5 s, because the thread may still be winding down when the removal
        // transaction returns.
        thread.join(5000)
        assertFalse(thread.isAlive)
        assertFalse(thread.running)
        assertEquals(null, CameraState.INSTANCE.fragment)
    }

    @Test
    fun sizeMessageCropsAWiderSourceToTheCentreOfTheView() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = CameraPreviewFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val thread = page.cameraThread
        // waitForLooper ensures the thread's handler exists before anything is posted to it.
        thread.waitForLooper()
        // a 1280x720 camera frame on a square 720x720 view: the middle 720 of its 1280 columns are shown
        thread.renderer.sourceWidth = 1280
        thread.renderer.sourceHeight = 720
        thread.sendSizeChanged(720, 720)
        val texCoords = FloatArray(8)
        val handled = CountDownLatch(1)
        // The read is posted on the same handler after sendSizeChanged, so it queues behind the
        // size message, and the latch hands the result back to the test thread.
        thread.handler.post {
            thread.renderer.texCoordBuffer.get(texCoords)
            handled.countDown()
        }
        assertTrue(handled.await(5, TimeUnit.SECONDS))
        host.get().supportFragmentManager.beginTransaction().remove(page).commitNow()

        assertEquals(720, thread.renderer.viewWidth)
        // Here 720/1280 = 0.5625 of the width is shown, so left = (1 - 0.5625)/2 = 0.21875 and
        // right = 0.78125. The array lists four (s, t) corners, with t spanning 0 to 1.
        val left = (1f - 720f / 1280f) / 2f
        assertArrayEquals(floatArrayOf(left, 0f, 1f - left, 0f, left, 1f, 1f - left, 1f), texCoords, 1e-4f)
    }
}
