package app.audio.fragment

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

/**
 * The volume tool (tab 7, route `/new_tools/audio`) in its host. Its volume controller asks for the audio service
 * by a hidden name (string 14): the host answers that name with the audio service, as the code reads it.
 */
@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {

    class AudioHostActivity : AppCompatActivity() {
        override fun getSystemService(name: String): Any? =
            super.getSystemService(if (name == StringDecoder.decode(byteArrayOf(), 14)) Context.AUDIO_SERVICE else name)
    }

    @Test
    fun theVolumeToolShowsTheMusicVolumeAndItsBackButtonClosesIt() {
        val activity = Robolectric.buildActivity(AudioHostActivity::class.java).setup().get()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0)
        val page = AudioFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("100%", page.binding.progressText.text.toString())
        page.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
