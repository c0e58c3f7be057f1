/*
 * Shows VideoDialogFragment with a file path and checks, through Robolectric's shadow of the
 * VideoView, that the view is visible and was given that path. A click on the video view then
 * dismisses the dialog, which is checked after idling the main looper.
 */
package app.cleanup.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoDialogFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun playsTheGivenVideoFullScreenAndClosesOnTap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = VideoDialogFragment("/sdcard/DCIM/clip.mp4")
        dialog.show(activity.supportFragmentManager, "video")
        idle()
        val videoView = VideoDialogFragment.getBinding(dialog).videoView
        assertEquals(View.VISIBLE, videoView.visibility)
        // The shadow keeps the path the view was given, so no media has to exist at that location.
        assertEquals("/sdcard/DCIM/clip.mp4", shadowOf(videoView).videoPath)
        videoView.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is VideoDialogFragment })
    }
}
