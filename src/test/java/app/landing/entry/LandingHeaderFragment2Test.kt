/*
 * Checks the cache-size header fragment and its two listeners. The show helper registers a report
 * scene under type 12 and picks it in the activity's shared CoolDownViewModel, storing the size in
 * unitDivisor. It then adds LandingHeaderFragment2. The first test reads the size, band percentage
 * and saved-time texts. The second calls ActionClickListener and HeaderLayoutChangeListener
 * directly, checking which scene opens and how the hand view is placed.
 */
package app.landing.entry

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.common.file.FileUtils
import app.model3.Payload
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.ui.scenes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandingHeaderFragment2Test {

    /**
     * Records every context its action is opened with, so a test can tell which scene received the
     * click.
     */
    private class ReportScene(private val id: Int) : BaseCleanupHelper() {
        val opened = mutableListOf<Context>()
        override fun createInfo() = Token(id, "Cache report")
        override fun onActionClicked(context: Context): Boolean {
            opened += context
            return true
        }
    }

    private lateinit var activity: AppCompatActivity

    /** The report scene picked into the shared view model with the size it found, then its header shown. */
    private fun show(size: Long): LandingHeaderFragment2 {
        // Registered under the same type 12 that selectTab picks below.
        EventBus.getInstance().register(12, ReportScene(12))
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val scenes = ViewModelProvider(activity, TaskViewModelFactory()).get(CoolDownViewModel::class.java)
        scenes.selectTab(Payload(12, null, null, null, null))
        // The size is set before the fragment is added, so it is already in place when the header
        // is built.
        scenes.getValue().unitDivisor = size
        activity.setContentView(FrameLayout(activity).apply { id = 4244 })
        val header = LandingHeaderFragment2()
        // commitNow builds the views before show returns, so the lookups that follow find them.
        activity.supportFragmentManager.beginTransaction().add(4244, header).commitNow()
        return header
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun headerShowsTheCacheSizeItsBandAndTheTimesItSaves() {
        // 50 MiB is 52,428,800 bytes.
        val size = 50L * 1024 * 1024
        show(size)
        // The expected text uses the same FileUtils formatting, so the test does not depend on the
        // unit rules.
        val shown = FileUtils.formatValue(size) + FileUtils.formatUnit(size)
        assertTrue(text(R.id.sizeText), text(R.id.sizeText).startsWith(shown))
        assertTrue(text(R.id.totalSizeText), text(R.id.totalSizeText).contains(shown))
        // 50 MiB lies in the 32..80 MiB band (20..30 %): 20 + (50 - 32) / 48 * 10 = 23.75
        assertTrue(text(R.id.detailText), text(R.id.detailText).contains("24"))
        // 800 MiB of cache time over 50 MiB: 16 (seconds)
        assertTrue(text(R.id.cacheLabel), text(R.id.cacheLabel).contains("16"))
        // the action stays hidden while the scenes' switch is off
        assertEquals(View.GONE, activity.findViewById<View>(R.id.headerContainer).visibility)
    }

    @Test
    fun actionOpensItsSceneAndTheLayoutListenerPlacesTheHand() {
        val header = show(8L * 1024 * 1024)
        val next = ReportScene(7)
        EventBus.getInstance().register(7, next)
        // The view argument is null; the listener is expected to go only by type 7 and open that
        // scene with the activity.
        ActionClickListener(header, 7).onClick(null)
        assertSame(activity, next.opened.single())

        val button = activity.findViewById<View>(R.id.actionButton)
        // Every bound is zero; only the button passed in matters here.
        HeaderLayoutChangeListener(header).onLayoutChange(button, 0, 0, 0, 0, 0, 0, 0, 0)
        // The header's rootView is taken as the hand view the listener placed.
        val hand = header.rootView!!
        assertSame(activity.findViewById<View>(R.id.headerContainer), hand.parent)
        // a second layout pass replaces the hand rather than adding another
        HeaderLayoutChangeListener(header).onLayoutChange(button, 0, 0, 0, 0, 0, 0, 0, 0)
        // After two layout passes the container is expected to hold 2 children, not 3.
        assertEquals(2, activity.findViewById<FrameLayout>(R.id.headerContainer).childCount)
    }
}
