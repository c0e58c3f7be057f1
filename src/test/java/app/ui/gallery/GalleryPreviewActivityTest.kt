/*
 * Exercises the recycle bin's full-screen preview under Robolectric. Before each test, three
 * records backed by small files in the cache directory go into the bin database. Each test then
 * opens the activity on one record with the extras the bin's click would pass and idles the main
 * looper before asserting. Together the tests cover the starting position, back, restore, the
 * counter and date update, delete confirmation and video playback. The records object is shared
 * across tests, so fillBin clears it before inserting.
 */
package app.ui.gallery

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.cleanup.dialog.RecycledConfirmDialog
import app.cleanup.dialog.VideoDialogFragment
import app.gallery.adapter.PreviewAdapter
import app.common.file.FileUtils
import app.data.model.SearchRecord
import app.db.GalleryDatabase
import app.db.GalleryDatabase_Impl
import app.core.base.lib.text.format.SizeFormatter
import app.preview.ui.PreviewUpdateCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.testing.parcelled
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.io.File

/**
 * The recycle bin's full-screen preview, opened as the bin's item click opens it (its route and extra keys are hidden
 * strings: the test passes the page's own placeholders). The bin's records live in the test stand-in database.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryPreviewActivityTest {
    /**
     * Reached through the database's shared instance and refilled in fillBin, so every test starts
     * with exactly the three binned records.
     */
    private lateinit var records: GalleryDatabase_Impl.RecordsInMemory
    /**
     * The inserted records in insertion order; tests index into it and compare database contents
     * and page items against it.
     */
    private lateinit var binned: List<SearchRecord>

    /**
     * Runs every task queued on the paused main looper; without it, UI work the page posts would
     * stay unrun.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun fillBin() {
        records = (GalleryDatabase.galleryDatabase as GalleryDatabase_Impl).records
        // Clearing first keeps records from an earlier test out of the bin, since the same records
        // object is reused.
        records.clear()
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // a picture's url starts with the prefix the record's isValidUrl reads (hidden string 83)
        binned = listOf("p1.jpg", "p2.jpg", "p3.jpg").mapIndexed { i, name ->
            val file = File(dir, name).apply { writeBytes(byteArrayOf(1, 2)) }
            // Ids run 20 + i, so p1.jpg gets 20 and p3.jpg gets 22; each record is inserted as it
            // is built, keeping database order equal to binned's order.
            SearchRecord(20L + i, file.path, 0L, StringDecoder.decode(byteArrayOf(), 83) + name, 0L).also { records.insert(it) }
        }
    }

    private fun open(item: SearchRecord): GalleryPreviewActivity {
        // The previewed record rides in a bundle passed through parcelled, and a second bundle
        // carries the string "bin".
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryPreviewActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 229), Bundle().apply { putParcelable(StringDecoder.decode(byteArrayOf(), 179), item) }.parcelled())
            .putExtra(StringDecoder.decode(byteArrayOf(), 150), Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 201), "bin") })
        // setup() drives create, start and resume, and the following idle lets the page finish
        // loading the bin before tests read its pager.
        val page = Robolectric.buildActivity(GalleryPreviewActivity::class.java, intent).setup().get()
        idle()
        return page
    }

    private fun GalleryPreviewActivity.confirmDialog() =
        supportFragmentManager.fragments.filterIsInstance<RecycledConfirmDialog>().single()

    @Test
    fun opensOnThePreviewedItemAmongTheBinsItemsAndBackCloses() {
        val page = open(binned[1])

        // All three binned records become pager pages, and the page's items keep database order.
        assertEquals(3, page.binding.viewPager.adapter!!.itemCount)
        assertEquals(binned, page.items)
        // Opening on binned[1] must put both the page's own position and the pager's current item
        // on index 1.
        assertEquals(1, page.currentPosition)
        assertEquals(1, page.binding.viewPager.currentItem)

        page.binding.backButton.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun restoreCopiesTheShownItemBackLeavesTheBinAndTellsTheUser() {
        val page = open(binned[2])

        page.binding.previewButton.performClick()
        val end = System.currentTimeMillis() + 5000
        // One idle does not finish the restore, so the loop sleeps and idles in turn until the
        // confirm dialog shows, giving up after five seconds so the assertions fail instead of
        // hanging.
        while (page.supportFragmentManager.fragments.none { it is RecycledConfirmDialog } && System.currentTimeMillis() < end) {
            Thread.sleep(20); idle()
        }

        assertTrue(File(FileUtils.getDcimDirectory() + StringDecoder.decode(byteArrayOf(), 22) + "p3.jpg").exists())
        // Only the restored p3 record leaves the bin; the first two stay in order.
        assertEquals(binned.take(2), records.getAll())
        assertEquals(listOf(binned[2]), page.confirmDialog().items)
        // Advancing the clock a second lets delayed work run, after which the page's list no
        // longer holds the restored item.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(binned.take(2), page.items)
    }

    @Test
    fun theUpdateShowsThePositionAndTheShownItemsDate() {
        val page = open(binned[1])

        // Running the update directly on the page shows a one-based counter: index 1 of 3 reads
        // "2/3", and the date comes from the record's 0L time.
        PreviewUpdateCoroutine(page).run()

        assertEquals("2/3", page.binding.counter.text.toString())
        assertEquals(SizeFormatter.formatTime(0L) + SizeFormatter.formatDate(0L), page.binding.date.text.toString())
    }

    @Test
    fun deleteAsksToConfirmForTheShownItem() {
        val page = open(binned[0])

        page.binding.actionButton.performClick()
        idle()

        assertEquals(listOf(binned[0]), page.confirmDialog().items)
        // Delete only asks: the record stays in the database until the dialog is confirmed.
        assertEquals(binned, records.getAll())
    }

    @Test
    fun aTappedPagePlaysItsFileInTheVideoDialog() {
        val page = open(binned[1])
        val types = page.pagerAdapter.types
        // The SearchRecord delegate is found through the pager adapter's type registry; its click
        // listener is what a tap on a page calls.
        val pages = types.getType<SearchRecord>(types.firstIndexOf(SearchRecord::class.java)).delegate as PreviewAdapter

        pages.itemClickListener!!.onItemClick(View(page), 1, page.items[1])
        idle()

        val dialog = page.supportFragmentManager.fragments.filterIsInstance<VideoDialogFragment>().single()
        // The video dialog is handed the record's name as its path.
        assertEquals(binned[1].name, dialog.videoPath)
    }
}
