/*
 * Walks a ScanHeaderView through its scan states by calling its callbacks directly, checking the
 * texts, colours, dot, progress view and Lottie guide overlays after each step. The recording
 * presenter keeps the name of each action a click triggers, and the final assert compares the
 * whole sequence. Every performClick along the way therefore adds exactly one expected entry.
 */
package app.scan.clean.header

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.file.FileUtils
import app.download.Section
import app.testing.RecordingWorker
import app.scan.clean.R
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanHeaderViewTest {

    /**
     * Shared by every step of the test; its calls list keeps growing until the final ordered
     * check.
     */
    private val presenter = RecordingWorker()

    @Test
    fun headerFollowsTheScanResultsAndHandsTheActionToThePresenter() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val header = ScanHeaderView(activity, presenter)
        activity.setContentView(header.view)
        // Runs any work the header posted to the main thread before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val root = header.view
        val title = root.findViewById<TextView>(R.id.titleText)
        val size = root.findViewById<TextView>(R.id.sizeText)
        val action = root.findViewById<TextView>(R.id.actionText)
        val dot = root.findViewById<View>(R.id.dotLayout)
        val progress = root.findViewById<View>(R.id.progressView)
        val anchor = root.findViewById<FrameLayout>(R.id.anchorLayout)
        val warn = activity.getColor(R.color.scan_warn)
        val plain = activity.getColor(R.color.primaryTextColor)
        // Reads the dot's current fill, assuming its background is a GradientDrawable with a solid
        // colour set.
        fun dotColor() = (dot.background as GradientDrawable).color!!.defaultColor
        // Counts only the Lottie views in the anchor, so a guide added twice would show as 2.
        fun overlays() = (0 until anchor.childCount).count { anchor.getChildAt(it) is LottieAnimationView }

        // no scan yet: the start state, action underlined, no dot; a click pauses
        header.onFinish()
        assertEquals("#00003F", title.text.toString())
        assertEquals("#00006C", action.text.toString())
        assertEquals(View.GONE, dot.visibility)
        assertEquals(View.GONE, progress.visibility)
        assertTrue(action.paint.flags and Paint.UNDERLINE_TEXT_FLAG != 0)
        action.performClick()

        // 50 MiB of junk found: size and action in the warning colour, a red dot, the guide over the action; a click begins
        val found = Section(count = 50L * 1024 * 1024)
        header.onItemAdded(found)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("#00009E", title.text.toString())
        assertEquals("#00001B", action.text.toString())
        assertEquals(FileUtils.formatSize(found.count), size.text.toString())
        assertEquals(warn, size.currentTextColor)
        assertEquals(warn, action.currentTextColor)
        assertEquals(View.VISIBLE, dot.visibility)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(0xFFE53935.toInt(), dotColor())
        assertEquals(1, overlays())
        action.performClick()

        // up to 20 MiB: plain colours and a blue dot; the guide is shown once
        header.onItemAdded(Section(count = 1024L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(plain, action.currentTextColor)
        assertEquals(0xFF1E88E5.toInt(), dotColor())
        // Still one overlay: the second result does not add another guide.
        assertEquals(1, overlays())

        // the scan is complete: a click stops
        header.onItemChanged(found, true)
        assertEquals("#00000A", title.text.toString())
        assertEquals("#000074", action.text.toString())
        action.performClick()

        // nothing found: the other start texts, the guide and dot gone; a click pauses
        header.onItemAdded(Section(count = 0L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("#0000B4", title.text.toString())
        assertEquals("#00001E", action.text.toString())
        assertEquals(View.GONE, dot.visibility)
        assertEquals(0, overlays())
        action.performClick()

        // the icon pauses, the title begins
        root.findViewById<View>(R.id.iconView).performClick()
        title.performClick()
        // Six entries in click order: the start state pauses, the 50 MiB result begins, the
        // completed scan stops, nothing found pauses, the icon pauses and the title begins. The 1
        // KiB step had no click.
        assertEquals(listOf("pause", "begin", "stop", "pause", "pause", "begin"), presenter.calls)
    }
}
