/*
 * Runs one Robolectric test that writes a silent WAV file to the activity's cache folder and
 * passes its path to VideoPlayer.playUrl, along with an empty FrameLayout. It records every state
 * published on the events LiveData that playUrl hands back. It steps the main looper until READY
 * arrives or ten real seconds pass, then checks the PlayerView that was added to the container. It
 * then moves the activity through pause and destroy, checking the player and the last state after
 * each step.
 */
package video.player.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** Plays a short local sound through the player as a page would, follows the states it publishes, and sees it released. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun playUrl_showsThePlayerOnceReady_andPausesWithThePage() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // 4000 samples at 8000 Hz give half a second of audio: 8000 data bytes after a 44-byte
        // header.
        val file = File(activity.cacheDir, "tone.wav").apply { writeBytes(wav(sampleRate = 8000, samples = 4000)) }
        val states = mutableListOf<PageFragment>()

        VideoPlayer(activity, activity).playUrl(container, file.path) { events ->
            events.observeForever { states += it.state }
        }
        // playUrl attaches nothing while it runs, so the PlayerView is read from the container
        // only once READY has come.
        assertEquals(0, container.childCount)
        val end = System.currentTimeMillis() + 10_000
        while (PageFragment.READY !in states && System.currentTimeMillis() < end) {
            // Runs main-thread work that falls due within the next 10 ms on the paused looper. The
            // real sleep gives the player's background threads time to load and decode the file.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }

        // Exactly these two states, in this order, so nothing else is published before playback is
        // ready.
        assertEquals(listOf(PageFragment.BUFFERING, PageFragment.READY), states)
        val view = container.getChildAt(0) as PlayerView
        assertTrue(view.player!!.playWhenReady)

        // Checked straight after pause() with no extra idling, so PAUSED and a cleared
        // playWhenReady must come within the pause step itself.
        controller.pause()
        assertEquals(PageFragment.PAUSED, states.last())
        assertFalse(view.player!!.playWhenReady)

        // the page's end releases the player, which then holds no media
        controller.destroy()
        assertEquals(Player.STATE_IDLE, view.player!!.playbackState)
        // Destroying the activity adds no state after PAUSED.
        assertEquals(PageFragment.PAUSED, states.last())
    }

    /** A 16-bit mono PCM WAV file of silence. */
    private fun wav(sampleRate: Int, samples: Int): ByteArray {
        // Two bytes per 16-bit mono sample, so 4000 samples make 8000 bytes.
        val data = samples * 2
        // The buffer starts zero-filled, so the sample bytes are silence. In the header, the RIFF
        // size is the file length minus 8 (36 + 8000 = 8044 - 8), the format is 1 (PCM) with 1
        // channel, the byte rate is sampleRate * 2, and each block is 2 bytes of 16 bits.
        return ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(sampleRate).putInt(sampleRate * 2)
            .putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
            .array()
    }
}
