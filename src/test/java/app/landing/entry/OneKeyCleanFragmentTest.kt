/*
 * Checks the ad row in OneKeyCleanFragment's list against a fake ad handler set on the AdLoader
 * singleton. The fake records each request and adds a text view into the host's parent. It reports
 * the request back as loaded and returns a Slot. The first test expects one request on the first
 * bind, the Slot stored as the tag's consumer, and a later bind showing the same ad again through
 * onPreShow. The second test leaves the handler null and expects an empty row. The @After method
 * resets the handler so the fake stays within one test.
 */
package app.landing.entry

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.Callback2
import app.image.config.ConfigHandler
import app.main.core.ad.config.AdLoader
import app.nativead.model.Tag
import app.net.request.Request2
import app.ui.action.click.ViewFactory
import app.ui.popup.host.PopupHost
import app.ui.popup.host.PopupListener
import com.app.nativead.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.ui.style.NoOpViewFactory
import ui.model.AdConfigHolder
import ui.model.TaggedValue

@RunWith(RobolectricTestRunner::class)
class OneKeyCleanFragmentTest {

    /** An ad network's slot: the ad it shows, and the holders it is shown in again. */
    private class Slot : PopupListener {
        /**
         * Each host the loaded ad is shown in again on a later bind.
         */
        val shownAgainIn = mutableListOf<PopupHost>()
        /**
         * Returns the result of add, which is always true for a list.
         */
        override fun onPreShow(host: PopupHost, view: ViewFactory): Boolean = shownAgainIn.add(host)
        /**
         * Never asks for the ad to be replaced.
         */
        override fun shouldReplace(host: PopupHost, current: ViewFactory?, candidate: ViewFactory?) = false
        override fun close() {}
    }

    @After
    fun noAdHandler() {
        // AdLoader is a singleton, so the handler is reset to keep one test's fake out of the
        // next.
        AdLoader.getInstance().handler = null
    }

    /** The page with its ad list holding one ad row, laid out in the activity. */
    private fun showAdRow(tag: Tag): Pair<RecyclerView, RecyclerView.Adapter<*>> {
        // Adds the page, swaps its own adapter's items for the single tag, and lays the adapter
        // out in a new RecyclerView.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = 4243 }
        activity.setContentView(container)
        val page = OneKeyCleanFragment()
        activity.supportFragmentManager.beginTransaction().add(4243, page).commitNow()
        // The page's adapter is reused, so the row is bound by the page's own binding code.
        val adapter = page.cleanViewModelHolder.value.apply { items = listOf(tag) }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        container.addView(list)
        // A RecyclerView creates and binds rows only during layout; without this call there would
        // be no child 0.
        layOut(list)
        return list to adapter
    }

    /**
     * Exact 480x800 specs give the list a fixed size, whatever the activity's window measures.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }

    @Test
    fun adRowLoadsItsAdOnceAndShowsTheLoadedOneOnLaterBinds() {
        val requested = mutableListOf<String>()
        val styles = mutableListOf<ViewFactory?>()
        val slot = Slot()
        AdLoader.getInstance().handler = object : ConfigHandler {
            // Every ad name reports status 1.
            override fun getStatusCode(name: String) = 1
            // Queued requests are refused, leaving submitRequest as the path the row takes.
            override fun enqueueRequest(name: String, callback: Callback2<TaggedValue<Request2>>) = false
            override fun submitRequest(request: Request2, host: PopupHost, callback: Callback2<TaggedValue<Request2>>): PopupListener {
                requested += request.key
                styles += request.fallback
                // Stands in for the ad's view; it is added to the host's parent so the test finds
                // it inside item_ad_layout.
                host.parent!!.addView(TextView(host.parent!!.context).apply { text = "Sponsored: cleaner pro" })
                // Reports the request as loaded, with its key, through the row's callback.
                callback.accept(TaggedValue(request, AdConfigHolder.COLD, request.key))
                return slot
            }
        }
        val style = NoOpViewFactory()
        // The tag carries the ad name and the style the request is expected to use as fallback.
        val tag = Tag("one_key_clean_native", style, 0)
        val (list, adapter) = showAdRow(tag)

        val adLayout = list.getChildAt(0).findViewById<FrameLayout>(R.id.item_ad_layout)
        assertEquals("Sponsored: cleaner pro", (adLayout.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("one_key_clean_native"), requested)
        // The request's fallback is the very style object the tag carries.
        assertSame(style, styles.single())
        // The Slot returned by submitRequest is kept as the tag's consumer.
        assertSame(slot, tag.consumer)

        // Rebinding the same row after a change should reuse the stored Slot rather than request
        // again.
        adapter.notifyItemChanged(0)
        layOut(list)
        assertEquals(1, requested.size)
        // The rebind shows the ad again once through onPreShow.
        assertEquals(1, slot.shownAgainIn.size)
    }

    @Test
    fun withoutAnAdHandlerTheRowStaysEmptyAndAsksAgainNextTime() {
        val tag = Tag("one_key_clean_native", null, 0)
        val (list, _) = showAdRow(tag)

        // With no handler nothing is added to the ad layout, and no consumer is stored on the tag.
        assertEquals(0, list.getChildAt(0).findViewById<FrameLayout>(R.id.item_ad_layout).childCount)
        assertNull(tag.consumer)
    }
}
