package app.preview.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.utils.FileUtils
import app.cleanup.dialog.GridDialogFragment
import app.cleanup.dialog.ItemClickHost
import app.media.model.Album
import app.media.model.ImageItem
import app.preview.ui.databinding.AlbumDialogBinding
import app.ui.BindingHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref
import app.cleanup.dialog.ItemClickListener as AlbumClickListener

/** The gallery's album page (app.ui.BindingHolder) as the user drives it, with its helpers in app/preview/ui. */
@RunWith(RobolectricTestRunner::class)
class AlbumPageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Stands in for the lists' layout: it records scrolls and lays out no rows (the rows' cells cannot be bound here:
     * their layouts' root tags are hidden strings).
     */
    private class RecordingLayout : RecyclerView.LayoutManager() {
        val scrolled = ArrayList<Int>()
        val positions = ArrayList<Int>()
        override fun generateDefaultLayoutParams() =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {}
        override fun canScrollHorizontally() = true
        override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
            scrolled += dx
            return dx
        }
        override fun scrollToPosition(position: Int) {
            positions += position
        }
    }

    private lateinit var pages: RecordingLayout
    private lateinit var strip: RecordingLayout

    /** Opens the page and waits for its first album list (read from the device's media store). */
    private fun open(): BindingHolder {
        val page = Robolectric.buildActivity(BindingHolder::class.java).setup().get()
        pages = RecordingLayout().also { page.binding.recyclerView.layoutManager = it }
        strip = RecordingLayout().also { page.binding.listView.layoutManager = it }
        val until = System.currentTimeMillis() + 5000
        while (page.viewModel.bucketData.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            idle()
        }
        return page
    }

    private fun picture(id: Long, size: Long) = ImageItem(mediaId = id, title = "/sdcard/DCIM/$id.jpg", size = size)

    @Test
    fun theAlbumPickerListsTheAlbumsAndThePickedOneIsShownAndLoaded() {
        val page = open()
        val camera = Album("7", "Camera", 2, "/sdcard/DCIM/Camera/1.jpg", "/sdcard/DCIM/Camera")
        page.viewModel.bucketData.value = emptyList()
        page.binding.textView.performClick()
        idle()
        val picker = page.supportFragmentManager.fragments.single { it is GridDialogFragment } as GridDialogFragment
        (picker.viewBinding as AlbumDialogBinding).recyclerView.layoutManager = RecordingLayout()

        page.viewModel.bucketData.value = listOf(camera)
        assertEquals(listOf(camera), picker.items)
        assertEquals(listOf(camera), picker.adapter.items)

        AlbumClickListener(ItemClickHost(picker)).onItemClick(View(page), 0, camera)
        idle()
        assertFalse(page.supportFragmentManager.fragments.any { it is GridDialogFragment })
        assertEquals("Camera", page.binding.textView.text.toString())
        assertEquals("7", page.tabList)
        // The album's media type (its title) is a hidden string that the loader's switch does not answer: no pictures.
        val until = System.currentTimeMillis() + 5000
        while (page.viewModel.mediaData.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            idle()
        }
        assertTrue(page.viewModel.mediaData.value!!.isEmpty())
        assertEquals(View.VISIBLE, page.binding.emptyView.visibility)

        page.binding.closeButton.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theLoadedPicturesFillBothListsAndRemovingOneSumsItsSizeInTheTip() {
        val page = open()
        val first = picture(1, 3L * 1024 * 1024)
        val second = picture(2, 1024)
        page.viewModel.mediaData.value = listOf(first, second)
        assertEquals(listOf(first, second), page.getListAdapter().items)
        assertEquals(listOf(first, second), page.getPreviewAdapter().items)
        assertEquals(View.GONE, page.binding.emptyView.visibility)

        page.binding.removeButton.performClick()
        idle()
        assertEquals(listOf(second), page.getPreviewAdapter().items)
        assertEquals(listOf(first), page.selected)
        val tip = page.binding.tipText.text.toString()
        assertTrue(tip, tip.endsWith(FileUtils.formatSize(first.size) + FileUtils.formatUnit(first.size)))

        // Resetting the selection puts the given pictures back as the ones taken off.
        ResetSelectionAction(ExpressAdManager(page, emptyList())).invoke()
        assertTrue(page.selected.isEmpty())
        assertEquals("", page.binding.tipText.text.toString())
    }

    @Test
    fun theStripAndTheLargePicturesScrollTogetherAndATappedThumbnailIsShown() {
        val page = open()
        val pictures = listOf(picture(1, 1), picture(2, 1), picture(3, 1))
        page.viewModel.mediaData.value = pictures

        // Dragging the strip moves the large pictures five times as far.
        val onStrip = ScrollListener(page, Ref.IntRef(), Ref.FloatRef().apply { element = 0.2f }, Ref.FloatRef())
        onStrip.onScrollStateChanged(page.binding.listView, RecyclerView.SCROLL_STATE_DRAGGING)
        assertEquals(BindingHolder.ScrollState.Dragging, page.scrollState)
        onStrip.onScrolled(page.binding.listView, 10, 0)
        assertEquals(listOf(50), pages.scrolled)

        // Dragging the large pictures moves the strip a fifth as far; when they stop, both settle on the shown one.
        val onPages = ParallaxScrollListener(page, Ref.FloatRef().apply { element = 0.2f }, Ref.FloatRef())
        onPages.onScrollStateChanged(page.binding.recyclerView, RecyclerView.SCROLL_STATE_DRAGGING)
        onPages.onScrolled(page.binding.recyclerView, 100, 0)
        assertEquals(listOf(20), strip.scrolled)
        page.tabState.position = 1
        onPages.onScrollStateChanged(page.binding.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf(1), strip.positions)
        idle()
        assertEquals(BindingHolder.ScrollState.Idle, page.scrollState)

        // A tapped thumbnail (or a chosen entry) is shown in both lists.
        ViewHolderLongClickListener(page).onItemClick(View(page), 2, pictures[2])
        assertEquals(2, page.tabState.position)
        assertEquals(listOf(1, 2), pages.positions)
        ItemSelectAction(page).invoke(0)
        assertEquals(listOf(1, 2, 0), strip.positions)
    }
}
