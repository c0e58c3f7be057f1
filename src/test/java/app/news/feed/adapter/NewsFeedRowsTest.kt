/*
 * Exercises three news row binders (ad, image and video), each alone in a one-item list built by
 * `list`. Each test fetches the row's view holder by adapter position and casts its binding to the
 * generated class. It then checks the texts shown. For the ad and video rows it also checks the
 * ViewSnapshot handed to the item's cachedSerializer callback, which carries a transition name,
 * content views and click views. The ad test then taps the close area and checks that the rebound
 * row collapses.
 */
package app.news.feed.adapter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.Callback2
import app.module.news.databinding.impl.ItemNewsAdBinding
import app.module.news.databinding.impl.ItemNewsVideoBinding
import app.news.databinding.NewsImageItemBinding
import app.session.model.TaskDescriptor
import app.session.model.ViewSnapshot
import app.testing.bindingRowsContext
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

/**
 * The news feed's ad row and video row. Nothing in these sources registers them (the channel list registers the text
 * and image rows); the test lists them as the channel list does, in a list whose rows are bound by layout id
 * ([bindingRowsContext]: the rows' own root-tag binding stops at the hidden tag strings).
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedRowsTest {

    /**
     * The binder handles TaskDescriptor rows; the star admits any view holder type, so all three
     * row binders share this helper.
     */
    private fun list(binder: ItemViewBinder<TaskDescriptor, *>, item: TaskDescriptor): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val recycler = RecyclerView(bindingRowsContext(activity))
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = MultiTypeAdapter().apply { register(TaskDescriptor::class.java, binder); items = listOf(item) }
        activity.setContentView(recycler)
        // Idling lets the recycler lay out and bind its row before the tests look up the view
        // holder by position.
        shadowOf(Looper.getMainLooper()).idle()
        return recycler
    }

    @Test
    fun adRowShowsTheAdAndHandsItsViewsToTheAdThenATapOnTheCloseAreaHidesIt() {
        val handed = mutableListOf<ViewSnapshot>()
        val ad = TaskDescriptor().apply {
            title = "Fresh fruit"
            summary = "Delivered today"
            active = true
            // Recording each callback call lets the test assert the row calls it exactly once:
            // single() fails on zero calls or on more than one.
            cachedSerializer = Callback2 { handed.add(it) }
        }
        val recycler = list(NewsAdAdapter("slot-7"), ad)
        // The cast fails if position 0 was bound by another holder type or layout.
        val binding = (recycler.findViewHolderForAdapterPosition(0) as NewsAdAdapter.NewsAdViewHolder).binding as ItemNewsAdBinding

        assertEquals("Fresh fruit", binding.titleView.text.toString())
        assertEquals("Delivered today", binding.bodyView.text.toString())
        // The action button shows the string decoded from index 197, not a field of the ad.
        assertEquals(StringDecoder.decode(byteArrayOf(), 197), binding.actionButton.text.toString())
        assertEquals(View.VISIBLE, binding.clickView.visibility)
        // the ad gets its placement, the row and its content and click views
        val views = handed.single()
        assertEquals("slot-7", views.transitionName)
        // Both lists are compared in order: title, icon, body, image and action button as sources,
        // and only actionView as the click target.
        assertEquals(listOf(binding.titleView, binding.iconView, binding.bodyView, binding.imageView, binding.actionButton), views.sourceViews)
        assertEquals(listOf<View>(binding.actionView), views.targetViews)

        binding.clickView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The holder is fetched again because the rebind after the change may give position 0 a
        // different holder; the rebound row hides both its title and its close area.
        assertTrue(ad.enabled)
        val again = (recycler.findViewHolderForAdapterPosition(0) as NewsAdAdapter.NewsAdViewHolder).binding as ItemNewsAdBinding
        assertEquals(View.GONE, again.titleView.visibility)
        assertEquals(View.GONE, again.clickView.visibility)
    }

    @Test
    fun imageRowWithFewerThanThreePicturesShowsWhatItHas() {
        val news = TaskDescriptor().apply {
            title = "Spring fair"
            name = "Town news"
            // One picture, fewer than three, still shows the images container.
            tags = listOf("http://127.0.0.1/a.jpg")
        }
        val recycler = list(NewsImageAdapter("channel-1"), news)
        val binding = (recycler.findViewHolderForAdapterPosition(0) as NewsImageAdapter.NewsImageViewHolder).binding as NewsImageItemBinding

        assertEquals("Spring fair", binding.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.imagesContainer.visibility)
    }

    @Test
    fun videoRowShowsTitleAndSourceAndHandsItsViewsToThePlayer() {
        val handed = mutableListOf<ViewSnapshot>()
        val video = TaskDescriptor().apply {
            title = "Harbour at dawn"
            name = "City news"
            cachedSerializer = Callback2 { handed.add(it) }
        }
        // For the video row the constructor's URL comes back as the snapshot's transitionName, in
        // the place the placement id takes for the ad row.
        val recycler = list(NewsVideoDelegate("http://127.0.0.1/v.mp4"), video)
        val binding = (recycler.findViewHolderForAdapterPosition(0) as NewsVideoDelegate.NewsVideoViewHolder).binding as ItemNewsVideoBinding

        assertEquals("Harbour at dawn", binding.titleView.text.toString())
        assertEquals("City news", binding.nameView.text.toString())
        val views = handed.single()
        assertEquals("http://127.0.0.1/v.mp4", views.transitionName)
        assertEquals(listOf(binding.titleView, binding.imageView, binding.nameView), views.sourceViews)
    }
}
