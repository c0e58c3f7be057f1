package app.cleanup.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.vm.CleanupViewModel
import app.cleanup.binding.R
import app.download.DownloadInfo
import app.download.ListItem
import app.model.Batch
import app.selection.SelectionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class MediaCleanupTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun storage() {
        SelectionStore.instance.clearItems()
        storageFile("DCIM/new.jpg", 100, 2)
        storageFile("DCIM/month.png", 300, 20)
        storageFile("Pictures/year.jpg", 200, 200)
        storageFile("Movies/clip.mp4", 900, 3)
        storageFile("Download/report.pdf", 500, 1)
    }

    /**
     * A media page hosted in an activity with its sort flags and header switch under the argument keys it reads
     * (its `newInstance` writes them under other hidden keys, see the notes); [sort] is the flag chosen last.
     */
    private fun host(sort: Int?, mode: String? = null): CleanupMediaFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        if (sort != null) ViewModelProvider(controller.get(), CleanupViewModel.CleanupViewModelFactory())
            .get(CleanupViewModel::class.java).loadingState.value = sort
        val page = CleanupMediaFragment().apply {
            arguments = Bundle().apply {
                putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 27), arrayListOf(1, 2))
                putBoolean(StringDecoder.decode(byteArrayOf(), 137), true)
                if (mode != null) putString(StringDecoder.decode(byteArrayOf(), 141), mode)
            }
        }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        controller.start().resume().visible()
        val deadline = System.currentTimeMillis() + 5000
        while (page.adapter.items.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        return page
    }

    private fun rows(page: CleanupMediaFragment) = page.adapter.items.map {
        when (it) {
            is Batch -> "${it.count}:${it.entries.size}"
            else -> (it as DownloadInfo).fileName
        }
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theImagePageListsTheStoragePicturesByAgeAndSelectsThem() {
        val page = host(null)
        // only the pictures, newest first, each age group (week, month, year) under its header
        assertEquals(listOf("1:1", "new.jpg", "2:1", "month.png", "3:1", "year.jpg"), rows(page))
        assertEquals(View.GONE, page.binding.progressLoading.visibility)

        // a header tap folds its group, a second opens it again
        page.binding.recyclerView.row(2).performClick()
        assertEquals(listOf("1:1", "new.jpg", "2:1", "3:1", "year.jpg"), rows(page))
        page.binding.recyclerView.row(2).performClick()
        assertEquals(listOf("1:1", "new.jpg", "2:1", "month.png", "3:1", "year.jpg"), rows(page))

        // a cell's box selects its picture; the button then offers to clear the selection
        page.binding.recyclerView.row(3).findViewById<View>(cn.app.shell.R.id.iv_select).performClick()
        idle()
        assertEquals(listOf("month.png"), SelectionStore.instance.items.map { it.fileName })
        assertEquals("Clear Selection(1)", page.binding.actionButton.text.toString())

        // the button selects all the pictures
        page.binding.actionButton.performClick()
        idle()
        assertEquals(setOf("new.jpg", "month.png", "year.jpg"), SelectionStore.instance.items.map { it.fileName }.toSet())
        assertEquals("Clear Selection(3)", page.binding.actionButton.text.toString())
    }

    @Test
    fun aSortOptionThePageOffersReSortsIt() {
        val page = host(null)
        val model = ViewModelProvider(page.requireActivity(), CleanupViewModel.CleanupViewModelFactory())
            .get(CleanupViewModel::class.java)
        // the page offers 1 and 2 (newest, oldest first): oldest first now
        model.loadingState.value = 2
        assertEquals(listOf("3:1", "year.jpg", "2:1", "month.png", "1:1", "new.jpg"), rows(page))
        // 4 (largest first) belongs to another page: this one stays as it is
        model.loadingState.value = 4
        assertEquals(listOf("3:1", "year.jpg", "2:1", "month.png", "1:1", "new.jpg"), rows(page))
    }

    @Test
    fun theSortChosenLastOrdersThePage() {
        // largest first (4); the age headers follow the order their first picture comes in
        assertEquals(listOf("2:1", "month.png", "3:1", "year.jpg", "1:1", "new.jpg"), rows(host(4)))
    }

    @Test
    fun theFileTreeObserverListsTheTreesMediaOrShowsTheModesEmptyState() {
        // the page in its picture mode (hidden 19), observing the file tree
        val page = host(null, StringDecoder.decode(byteArrayOf(), 19))
        val model = page.viewModel
        model.dataState.observe(page, CleanupStateObserver<Any>(page))
        val pictures = page.mediaItems!!

        // a tree without files: the empty view with the picture mode's icon
        model.fileTree = ListItem(children = emptyList())
        model.dataState.update(model.fileTree)
        assertEquals(View.VISIBLE, page.binding.emptyView.visibility)
        assertEquals(View.GONE, page.binding.contentView.visibility)
        assertNotNull(page.binding.emptyIcon.background)

        // a tree with two of the pictures: the list shows them, sorted by the page's first flag (newest first)
        model.fileTree = ListItem(children = pictures.filter { it.fileName != "month.png" }.reversed())
        model.dataState.update(model.fileTree)
        assertEquals(View.GONE, page.binding.emptyView.visibility)
        assertEquals(View.VISIBLE, page.binding.contentView.visibility)
        assertEquals(listOf("1:1", "new.jpg", "3:1", "year.jpg"), rows(page))
    }

    @Test
    fun theSelectionObserverMarksTheSelectAllBoxOnceEveryPictureIsSelected() {
        val page = host(null)
        SelectionStore.instance.observers.observe(page, SelectionObserver2<Any>(page))
        SelectionStore.instance.toggleItem(page.mediaItems!!.first())
        idle()
        assertFalse(page.selectionMode)
        assertEquals(R.drawable.cleanup_box_select_all_nor, shadowOf(page.binding.selectAllBox.background).createdFromResId)

        SelectionStore.instance.addItems(page.mediaItems!!, invert = false)
        idle()
        assertTrue(page.selectionMode)
        assertEquals(R.drawable.cleanup_box_select_all_selet, shadowOf(page.binding.selectAllBox.background).createdFromResId)
        // the page's button now clears the selection, and the box is unmarked again
        page.binding.actionButton.performClick()
        idle()
        assertTrue(SelectionStore.instance.items.isEmpty())
        assertFalse(page.selectionMode)
        assertEquals(R.drawable.cleanup_box_select_all_nor, shadowOf(page.binding.selectAllBox.background).createdFromResId)
    }
}
