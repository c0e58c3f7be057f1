/*
 * Drives DocumentSortFragment over a scanned document tree. Before each test the shared selection
 * is cleared and four storage files are created with size arguments 300, 100, 500 and 50 and age
 * arguments 2, 20, 200 and 800. host() rescans, waits for the tree, hands it to the activity's
 * CleanupViewModel, and adds a page built with the given sort flags and header switch. The tests
 * compare the adapter rows, tap rows laid out by hand, drive selection, and push sort choices into
 * loadingState.
 */
package app.cleanup.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cleanup.document.data.source.DocumentManager
import app.cleanup.vm.CleanupViewModel
import app.download.DownloadInfo
import app.model.Batch
import app.selection.SelectionStore
import app.testing.observerCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class DocumentCleanupTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun storage() {
        // Selection lives in a shared singleton, so it is emptied before the files are made.
        SelectionStore.instance.clearItems()
        // Each file falls in a different age group and has a different size, so every ordering
        // checked below has one right answer.
        storageFile("Download/report.pdf", 300, 2)
        storageFile("notes.txt", 100, 20)
        storageFile("DCIM/photo.jpg", 500, 200)
        storageFile("Download/old.zip", 50, 800)
    }

    /**
     * The pages' host hands them the document tree from the document source through the shared view model;
     * the page is created with its sort flags and header switch under the argument keys it reads (the cleanup page
     * writes them under other hidden keys, see the notes).
     */
    private fun host(types: ArrayList<Int>, headers: Boolean): DocumentSortFragment {
        val manager = DocumentManager.getInstance()
        // Clearing the value first lets the loop below tell a fresh scan result from an old one.
        manager.documentChanges.value = null
        manager.scan()
        // Polls for up to 5 s, sleeping 20 ms and running main-looper tasks between checks.
        val deadline = System.currentTimeMillis() + 5000
        while (manager.documentChanges.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // Only create() runs here, so the view model already holds the tree before the fragment is
        // added and the activity starts.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        ViewModelProvider(controller.get(), CleanupViewModel.CleanupViewModelFactory())
            .get(CleanupViewModel::class.java).fileTree = manager.documentChanges.value
        val page = DocumentSortFragment().apply {
            arguments = Bundle().apply {
                putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 178), types)
                putBoolean(StringDecoder.decode(byteArrayOf(), 252), headers)
            }
        }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        // Starting and resuming after the commit brings the fragment up to resumed along with the
        // activity.
        controller.start().resume().visible()
        idle()
        return page
    }

    /**
     * Turns the adapter into strings. A Batch becomes its count and its entry count joined by a
     * colon, so 3:1 is the batch with count 3 holding one entry. Any other item must be a
     * DownloadInfo and becomes its file name.
     */
    private fun rows(page: DocumentSortFragment) = page.adapter.items.map {
        when (it) {
            is Batch -> "${it.count}:${it.entries.size}"
            else -> (it as DownloadInfo).fileName
        }
    }

    /**
     * RecyclerView creates holders only once it is laid out, so the list is measured and laid out
     * at 1080 by 4000 before the holder is taken; the !! fails if that position has no holder.
     */
    private fun View.row(position: Int): View {
        val list = (this as androidx.recyclerview.widget.RecyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theTimePageListsTheStorageFilesByAgeAndTapsSelectThem() {
        // The first flag in the list is the order shown on open: 8 gives newest first here, and 4,
        // set later, gives oldest first.
        val page = host(arrayListOf(8, 4), true)
        // newest first, each age group (week, month, year, older) under its header
        assertEquals(listOf("1:1", "report.pdf", "2:1", "notes.txt", "3:1", "photo.jpg", "4:1", "old.zip"), rows(page))
        assertEquals(View.VISIBLE, page.binding.recyclerView.visibility)
        assertEquals("Within a week (1)", (page.binding.recyclerView.row(0) as android.view.ViewGroup)
            .findViewById<TextView>(cn.app.shell.R.id.text).text.toString())

        // a header tap folds its group, a second opens it again
        page.binding.recyclerView.row(2).performClick()
        assertEquals(listOf("1:1", "report.pdf", "2:1", "3:1", "photo.jpg", "4:1", "old.zip"), rows(page))
        page.binding.recyclerView.row(2).performClick()
        assertEquals(listOf("1:1", "report.pdf", "2:1", "notes.txt", "3:1", "photo.jpg", "4:1", "old.zip"), rows(page))

        // a file tapped is selected and counted; "select all" takes all the files, a second tap none
        page.binding.recyclerView.row(1).performClick()
        idle()
        assertEquals(listOf("report.pdf"), SelectionStore.instance.items.map { it.fileName })
        // The count label ends with the single selected item.
        assertTrue(page.binding.selectedCount.text.endsWith("1个"))
        // The confirm button works as select all here: the first press selects all four files and
        // turns selection mode on, and the second press clears the selection.
        page.binding.confirmButton.performClick()
        idle()
        assertEquals(4, SelectionStore.instance.items.size)
        assertTrue(page.inSelectionMode)
        page.binding.confirmButton.performClick()
        idle()
        assertTrue(SelectionStore.instance.items.isEmpty())

        // "oldest first" chosen from the tab's menu
        page.viewModel.loadingState.value = 4
        // Setting the shared value re-sorts the page at once, reversing the groups while each file
        // stays under its header.
        assertEquals(listOf("4:1", "old.zip", "3:1", "photo.jpg", "2:1", "notes.txt", "1:1", "report.pdf"), rows(page))
    }

    @Test
    fun theSizePageSortsWithoutHeadersAndTheTypePageFilters() {
        // Flags 2 and 1 without headers: largest first on open, and smallest first once 1 is
        // chosen.
        val sizes = host(arrayListOf(2, 1), false)
        assertEquals(listOf("photo.jpg", "report.pdf", "notes.txt", "old.zip"), rows(sizes))
        sizes.viewModel.loadingState.value = 1
        assertEquals(listOf("old.zip", "notes.txt", "report.pdf", "photo.jpg"), rows(sizes))
        // its view made again (detached and attached), the page keeps one watch on the sort choice
        fun watches() = sizes.viewModel.loadingState.observerCount()
        // The observer count is taken before the view is torn down and again after it is rebuilt;
        // equal counts mean the old view's watch was removed.
        val before = watches()
        sizes.parentFragmentManager.beginTransaction().detach(sizes).commitNow()
        sizes.parentFragmentManager.beginTransaction().attach(sizes).commitNow()
        assertEquals(before, watches())

        // The type page opens with choice 0, and each later flag filters to one file type: 64
        // leaves the PDF, 256 the archive and 16 the photo.
        val types = host(arrayListOf(0, 16, 32, 128, 256, 64, 512), false)
        types.viewModel.loadingState.value = 64
        assertEquals(listOf("report.pdf"), rows(types))
        types.viewModel.loadingState.value = 256
        assertEquals(listOf("old.zip"), rows(types))
        types.viewModel.loadingState.value = 16
        assertEquals(listOf("photo.jpg"), rows(types))
    }
}
