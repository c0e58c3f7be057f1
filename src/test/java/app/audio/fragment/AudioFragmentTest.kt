package app.audio.fragment

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.R
import app.model.scan.ItemInfo
import app.settings.notify.adapter.AudioAdapter
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import kotlin.math.roundToInt
import app.testing.serveTheActivityServiceUnderItsHiddenName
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

    /** The page in its host, with the music volume at full. */
    private fun openAtFullVolume(): Triple<AudioHostActivity, AudioManager, AudioFragment> {
        val activity = Robolectric.buildActivity(AudioHostActivity::class.java).setup().get()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0)
        val page = AudioFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Triple(activity, audio, page)
    }

    @Test
    fun theVolumeToolShowsTheMusicVolumeAndItsBackButtonClosesIt() {
        val (activity, audio, page) = openAtFullVolume()
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        assertEquals("100%", page.binding.progressText.text.toString())
        page.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingThePageAndComingBackKeepsOneWatchOnTheVolume() {
        serveTheActivityServiceUnderItsHiddenName()
        val controller = Robolectric.buildActivity(AudioHostActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AudioFragment()).commitNow()
        repeat(2) { controller.pause().stop().start().resume() }
        assertEquals(1, shadowOf(activity.contentResolver).getContentObservers(Settings.System.CONTENT_URI).size)
    }

    @Test
    fun tappingAVolumeItemOrTheResetSetsTheVolumeThePageShows() {
        val (activity, audio, page) = openAtFullVolume()
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Nothing in these sources fills the page's preset list: the test gives it one item.
        val list = page.binding.recyclerView
        (list.adapter as AudioAdapter).setItems(listOf(ItemInfo(0, "quiet", "40%", 0.4f)))
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.audio_do).performClick()
        assertEquals((0.4f * max).roundToInt(), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The system tells the settings' observers that the volume changed.
        activity.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("${((0.4f * max).roundToInt() * 100f / max).roundToInt()}%", page.binding.progressText.text.toString())

        // The reset button's listener brings the volume back to full.
        val reset = View(activity).apply { setOnClickListener(ClickListener(page)) }
        reset.performClick()
        activity.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("100%", page.binding.progressText.text.toString())
    }
}
