/*
 * Covers two pager listeners on two pager activities. The delete listener deletes the file of the
 * photo at the current index and removes that photo from the page's list and adapter. The scroll
 * listener marks the page as dragging and turns scrolled pixels into a distance and a fraction of
 * a page.
 */
package app.gallery.preview.actions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.model.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.jvm.internal.Ref

/** The photo pager's delete button and its drag tracking (nothing in these sources opens the pager page). */
@RunWith(RobolectricTestRunner::class)
class PagerActionsTest {

    @Test
    fun deleteRemovesTheShownPhotosFileAndTakesItOffTheList() {
        val page = Robolectric.buildActivity(app.screen.pager.PagerController::class.java).setup().get()
        // Three real files in the cache, so the deletion can be seen on disk; index 1 makes b.jpg
        // the shown photo.
        val files = listOf("a.jpg", "b.jpg", "c.jpg").map { File(page.cacheDir, it).apply { writeText("x") } }
        page.items += files.map { ImageItem(title = it.path) }
        page.currentIndex = 1

        // The listener is given a null view, so it can find the photo only through the page's
        // index.
        DeleteClickListener(page).onClick(null)

        assertFalse(files[1].exists())
        assertTrue(files[0].exists() && files[2].exists())
        assertEquals(listOf(files[0].path, files[2].path), page.items.map { it.title })
        // The adapter's items must match the page's list after removal, so the photo leaves the
        // list on screen too.
        assertEquals(page.items.toList(), app.screen.pager.PagerController.adapterOf(page).items)
    }

    @Test
    fun draggingKeepsThePhotoInViewAndCarriesTheScrolledFractionOfAPage() {
        val page = Robolectric.buildActivity(lqd.qn.nm.PagerController::class.java).setup().get()
        val list = (page.getBinding() as app.gallery.databinding.GalleryLayoutBinding).recyclerView.apply {
            // A three-item adapter with 100 by 100 views fills the 100 by 100 list with one page
            // per item.
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 3
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    TextView(page).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        // Scrolling to item 2 before layout makes it the visible page, which the listener reports
        // as current once dragging starts.
        page.layoutManager.scrollToPositionWithOffset(2, 0)
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
        val distance = Ref.IntRef()
        val offset = Ref.FloatRef()
        // The third argument is 100; distance and offset are what the listener writes back. After
        // 60 px the distance is 60. Another 90 makes 150, which passes 100, so the distance is
        // expected back at 0 and the offset at 0.5, that is 50 px over 100.
        val listener = PageScrollListener(page, distance, Ref.FloatRef().apply { element = 100f }, offset)

        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING)
        assertEquals(lqd.qn.nm.PagerController.ScrollState.DRAGGING, page.scrollState)
        assertEquals(2, page.currentPosition)

        listener.onScrolled(list, 60, 0)
        assertEquals(60, distance.element)
        listener.onScrolled(list, 90, 0)
        assertEquals(0, distance.element)
        assertEquals(0.5f, offset.element, 0.001f)
    }
}
