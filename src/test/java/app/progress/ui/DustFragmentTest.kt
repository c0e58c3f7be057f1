/*
 * Opens DustFragment in a host activity that maps one decoded service name onto the vibrator
 * service, then drives the cleaning run on Robolectric's paused main looper. A tap starts
 * vibration and a timed percent count, a second tap pauses both, and the mode buttons switch the
 * page's tab and swap their text colours. Lottie tasks run on the calling thread during each test,
 * and the looper is advanced by whole seconds so that timed steps land at the same points in every
 * run.
 */
package app.progress.ui

import android.content.Context
import android.os.Looper
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.databinding.DustFragmentBinding
import com.airbnb.lottie.LottieTask
import java.time.Duration
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVibrator
import tools.text.codec.decoder.StringDecoder

/**
 * The dust-cleaning tool (tab 6, route `/new_tools/dust`) in its host. Its vibration controller asks for the
 * vibrator by a hidden name (string 215): the host answers that name with the vibrator service, as the code reads it.
 */
@RunWith(RobolectricTestRunner::class)
class DustFragmentTest {

    /**
     * Only the name equal to decoded string 215 is redirected; every other name goes to the normal
     * lookup unchanged.
     */
    class DustHostActivity : AppCompatActivity() {
        override fun getSystemService(name: String): Any? =
            super.getSystemService(if (name == StringDecoder.decode(byteArrayOf(), 215)) Context.VIBRATOR_SERVICE else name)
    }

    // the page's opening animations load at once on the test's thread, so that their frames step the clock at the
    // same points in each run
    private val keptExecutor = LottieTask.EXECUTOR

    @Before
    fun loadAnimationsInPlace() {
        // This executor runs each task at once on the calling thread. The previous executor is put
        // back after the test because LottieTask.EXECUTOR is a static field shared by every test.
        LottieTask.EXECUTOR = Executor(Runnable::run)
    }

    @After
    fun restoreExecutor() {
        LottieTask.EXECUTOR = keptExecutor
    }

    /**
     * Advances the main looper's clock by the given number of seconds, running every task that
     * falls due in that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The page in its host, with the host's vibrator. */
    private fun openPage(): Triple<DustFragment, ShadowVibrator, DustFragmentBinding> {
        val activity = Robolectric.buildActivity(DustHostActivity::class.java).setup().get()
        // This is the service the host maps the redirected name onto, so its shadow sees the
        // page's vibrations.
        val vibrator = shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        val page = DustFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle(1)
        val binding = page.getBinding() as DustFragmentBinding
        return Triple(page, vibrator, binding)
    }

    @Test
    fun theCleaningRunVibratesCountsUpToTheEndAndTheBackButtonClosesThePage() {
        val (page, vibrator, binding) = openPage()

        binding.advCleanBottom.performClick()
        assertTrue(vibrator.isVibrating)
        assertEquals(View.VISIBLE, binding.statusText.visibility)
        assertEquals(View.VISIBLE, binding.cleanIndicator.visibility)
        idle(10)
        assertEquals("49%", binding.percentText.text.toString()) // one step each 200 ms of the 20 s run

        // Eleven more seconds take the run past its 20 s end, where vibration stops and the
        // indicator is hidden.
        idle(11)
        assertFalse(vibrator.isVibrating)
        assertEquals(View.GONE, binding.cleanIndicator.visibility)

        binding.titleBar.findViewById<View>(R.id.title_bar_back).performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun theOpeningAnimationsPlayWhenThePageOpens() {
        val (_, _, binding) = openPage()
        assertTrue(binding.from.progress > 0f)
        assertTrue(binding.roseRing.progress > 0f)
    }

    @Test
    fun aSecondTapPausesTheRunAndTheModeButtonsSwapTheirColours() {
        val (page, vibrator, binding) = openPage()

        binding.advCleanBottom.performClick()
        idle(4)
        binding.advCleanBottom.performClick()
        assertFalse(vibrator.isVibrating)
        assertEquals(View.INVISIBLE, binding.statusText.visibility)
        assertEquals(View.GONE, binding.coverView.visibility)
        val paused = binding.percentText.text.toString()
        idle(4)
        // Four more seconds with no change show that the pause also stops the count.
        assertEquals(paused, binding.percentText.text.toString())

        binding.cleanBottom.performClick()
        idle(1)
        assertEquals(1, page.tabList)
        // These are ARGB values: the tapped mode button turns opaque white, and after the swap the
        // other button goes back to 0xFF000048.
        assertEquals(0xFFFFFFFF.toInt(), binding.cleanBottom.currentTextColor)
        binding.changeCleantTop.performClick()
        idle(1)
        assertEquals(0, page.tabList)
        assertEquals(0xFFFFFFFF.toInt(), binding.changeCleantTop.currentTextColor)
        assertEquals(0xFF000048.toInt(), binding.cleanBottom.currentTextColor)
    }
}
