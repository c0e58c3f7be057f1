package app.quavilor.fragment.video

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.main.module.dazibao.databinding.VideoFragmentBinding
import lib.ui.animation3.font.SettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import ui.textscale.TextScaleDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Taps the text-size icon of the page and returns the dialog it opens (tagged with hidden string 7). */
    private fun openDialog(page: VideoFragment): TextScaleDialog {
        (page.getBinding() as VideoFragmentBinding).ivTextScale.performClick()
        idle()
        return page.childFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 7)) as TextScaleDialog
    }

    @Test
    fun textSizeIconOpensTheDialogThatKeepsThePickedSize() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = VideoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val dialog = openDialog(page)
        dialog.binding.seekBar.progress = 2
        dialog.binding.confirmButton.performClick()
        idle()
        assertFalse(dialog.isAdded)
        // the largest of the three sizes is kept
        assertEquals(2, SettingsHolder.get().getProgress())
        // opened again, the dialog starts on the kept size and leaves it as it is
        assertEquals(2, openDialog(page).binding.seekBar.progress)
        assertEquals(2, SettingsHolder.get().getProgress())
    }
}
