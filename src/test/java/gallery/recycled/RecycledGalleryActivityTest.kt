package gallery.recycled

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.dialog.RecycledConfirmDialog
import app.cleanup.dialog.getBinding
import app.common.file.FileUtils
import app.data.model.SearchRecord
import app.db.GalleryDatabase
import app.db.GalleryDatabase_Impl
import app.jobs.queue.ItemTracker
import app.preview.ui.PreviewFragment
import app.preview.ui.databinding.RecycledFragmentBinding
import app.ui.gallery.GalleryPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.io.File

/**
 * The recycle bin page with its two tabs, opened as its route would open it (nothing in these sources navigates to
 * "/gallery/recycled"). The bin's records live in the test stand-in database, which gives every record to each tab
 * (the tabs' queries are hidden). Each tab reads its source key under another hidden key than the one it is written
 * under, so its key is empty and its count counts the checked records with an empty url.
 */
@RunWith(RobolectricTestRunner::class)
class RecycledGalleryActivityTest {
    private lateinit var records: GalleryDatabase_Impl.RecordsInMemory

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun emptyBin() {
        records = (GalleryDatabase.galleryDatabase as GalleryDatabase_Impl).records
        records.clear()
        ItemTracker.getInstance().items.setValue(mutableListOf())
    }

    private fun bin(id: Long, name: String, url: String): SearchRecord {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2)) }
        return SearchRecord(id, file.path, 0L, url, System.currentTimeMillis()).also { records.insert(it) }
    }

    private fun open(): Pair<RecycledGalleryActivity, RecycledFragmentBinding> {
        val page = Robolectric.buildActivity(RecycledGalleryActivity::class.java).setup().get()
        idle()
        val tab = page.supportFragmentManager.fragments.filterIsInstance<PreviewFragment>().first()
        val views = tab.binding
        views.recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        views.recycler.layout(0, 0, 480, 800)
        return page to views
    }

    private fun RecyclerView.checkMarkAt(position: Int): View =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById(cn.app.shell.R.id.container)

    @Test
    fun theTabsListTheBinsItemsOrTellThatItIsEmpty() {
        val (emptyPage, emptyTab) = open()
        assertEquals(2, emptyPage.binding.tabLayout.tabCount)
        assertEquals(View.VISIBLE, emptyTab.emptyLayout.visibility)
        assertEquals(View.GONE, emptyTab.recycler.visibility)

        bin(1, "a.jpg", "")
        bin(2, "b.mp4", "")
        val (page, tab) = open()
        assertEquals(2, tab.recycler.adapter!!.itemCount)
        assertEquals(View.GONE, tab.emptyLayout.visibility)
        assertEquals(View.VISIBLE, tab.recycler.visibility)

        // a tap on an item opens the bin's preview page
        tab.recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(GalleryPreviewActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun checkingItemsCountsThemAndDeleteAsksToConfirmForTheCheckedOnes() {
        val first = bin(3, "c.jpg", "")
        bin(4, "d.jpg", "")
        val (page, tab) = open()

        tab.recycler.checkMarkAt(0).performClick()
        idle()
        assertEquals(listOf(first), ItemTracker.getInstance().items.getValue())
        assertEquals(StringDecoder.decode(byteArrayOf(), 185) + "1\u5f20", tab.countText.text.toString())

        // the select-all box checks the rest
        tab.checkbox.performClick()
        idle()
        assertEquals(StringDecoder.decode(byteArrayOf(), 185) + "2\u5f20", tab.countText.text.toString())

        page.binding.actionRight.performClick()
        idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<RecycledConfirmDialog>().single()
        assertEquals(2, dialog.items.size)

        // the dialog's delete answer takes the items out of the selection; their deletion is the dialog's own job
        RecycledConfirmDialog.getBinding(dialog).deleteButton.performClick()
        idle()
        assertEquals(emptyList<SearchRecord>(), ItemTracker.getInstance().items.getValue())
    }

    @Test
    fun restoreBringsTheCheckedVideosBackAndTakesThemOutOfTheBin() {
        // a video's url starts with the prefix the restore job reads (hidden string 55)
        val video = bin(5, "e.mp4", StringDecoder.decode(byteArrayOf(), 55) + "e.mp4")
        val kept = bin(6, "f.mp4", StringDecoder.decode(byteArrayOf(), 55) + "f.mp4")
        val (page, tab) = open()

        tab.recycler.checkMarkAt(0).performClick()
        idle()
        page.binding.actionLeft.performClick()
        val end = System.currentTimeMillis() + 5000
        while ((records.getAll().size > 1 || ItemTracker.getInstance().items.getValue()!!.isNotEmpty()) &&
            System.currentTimeMillis() < end
        ) { Thread.sleep(20); idle() }

        assertEquals(listOf(kept), records.getAll())
        assertTrue(File(FileUtils.getDcimDirectory() + StringDecoder.decode(byteArrayOf(), 231) + "e.mp4").exists())
        assertEquals(emptyList<SearchRecord>(), ItemTracker.getInstance().items.getValue())
        assertTrue(video !in records.getAll())
    }
}
