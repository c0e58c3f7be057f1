/*
 * Drives DownloadItemView through a subclass whose view hooks map onto the scan header layout's
 * bindings. One item is walked through three states (found, running, finished), and at each the
 * size, button and title texts and colours are checked. The worker records every call by name, so
 * its final list shows which tap led to which call and in what order.
 */
package app.player.ui.download

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.databinding.ColorIds
import app.common.file.FileUtils
import app.download.Section
import app.listener.Worker2
import app.testing.RecordingWorker
import app.scan.clean.R
import app.scan.clean.databinding.VestCleanHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadItemViewTest {

    /** A header on the scan header's layout, as a subclass would show DownloadItemView (none is in these sources). */
    private class HeaderItemView(context: Context, worker: Worker2) :
        DownloadItemView<VestCleanHeaderBinding>(context, worker) {
        override fun getLayoutResId() = R.layout.vest_clean_header
        override fun getButtonView() = binding.actionText
        /**
         * The icon and count hooks return null, so the base class is exercised with no icon or
         * count view at all.
         */
        override fun getIconView() = null
        override fun getProgressView() = binding.progressView
        override fun getTitleText() = binding.titleText
        override fun getCountText() = null
        override fun getSizeText() = binding.sizeText
        override fun getBackView() = binding.buttonLayout
    }

    private val worker = RecordingWorker()

    @Test
    fun itemFollowsTheScanAndHandsEachButtonToTheWorker() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The item is built for the activity and its view set as the content, so clicks and colour
        // lookups run against a live activity.
        val item = HeaderItemView(activity, worker)
        activity.setContentView(item.view)
        shadowOf(Looper.getMainLooper()).idle()
        val title = item.view.findViewById<TextView>(R.id.titleText)
        val size = item.view.findViewById<TextView>(R.id.sizeText)
        val button = item.view.findViewById<TextView>(R.id.actionText)
        val progress = item.view.findViewById<View>(R.id.progressView)
        val red = activity.getColor(ColorIds.color_FE523E)

        // 50 MiB found: the size in red; the button begins, the title resumes
        val found = Section(count = 50L * 1024 * 1024)
        // 50 × 1024 × 1024 = 52,428,800 bytes; the size text must equal whatever
        // FileUtils.formatSize gives for that count.
        item.onItemAdded(found)
        assertEquals(FileUtils.formatSize(found.count), size.text.toString())
        assertEquals(red, size.currentTextColor)
        assertEquals("#0000F1", button.text.toString())
        assertEquals("#000088", title.text.toString())
        button.performClick()
        title.performClick()

        // running: the button does nothing, the title stops
        item.onItemChanged(found, true)
        // After onItemChanged with true (running), the button loses its click listener, so only
        // the title tap still reaches the worker.
        assertEquals("#000082", button.text.toString())
        assertEquals(red, button.currentTextColor)
        assertFalse(button.hasOnClickListeners())
        assertEquals("#000037", title.text.toString())
        title.performClick()

        // finished: cleared, no progress; the title pauses
        item.onFinish()
        // After onFinish, the size and button texts are emptied and the progress view is GONE
        // rather than merely invisible.
        assertEquals("", size.text.toString())
        assertEquals("", button.text.toString())
        assertEquals(View.GONE, progress.visibility)
        assertEquals("#000058", title.text.toString())
        title.performClick()
        // Two taps while found, one while running and one when finished give these four calls in
        // order.
        assertEquals(listOf("begin", "resume", "stop", "pause"), worker.calls)
    }
}
