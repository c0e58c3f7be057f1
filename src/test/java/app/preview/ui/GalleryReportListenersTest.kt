/*
 * Registers a recording EventTracker with AnalyticsHub around each test, then calls the gallery's
 * item listeners and route actions directly. The two list-click listeners must each report one
 * page name, in the order of the calls, and both route actions must fail with ARouter's
 * HandlerException.
 */
package app.preview.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import app.data.model.SearchRecord
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The gallery's small listeners that nothing in these sources sets: the two list-item reporters, the route button and
 * the bin tab's route to the preview (both routes are hidden strings, which ARouter rejects here).
 */
@RunWith(RobolectricTestRunner::class)
class GalleryReportListenersTest {
    /**
     * Keeps only page names, in the order they arrive; events are ignored because these listeners
     * are checked only for page reports.
     */
    private class Recorder : EventTracker {
        val pages = ArrayList<String>()
        override fun trackPage(name: String) { pages.add(name) }
        override fun trackEvent(name: String, map: Map<String, String>) {}
    }

    private val recorder = Recorder()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun listen() = AnalyticsHub.addListener(recorder)

    /**
     * The recorder is removed after each test so the hub, which is reached statically, does not
     * record into it during later tests.
     */
    @After
    fun tearDown() { AnalyticsHub.listeners.remove(recorder) }

    @Test
    fun aTappedListItemIsReportedAsItsPage() {
        val list = RecyclerView(context)
        RecyclerItemClickListener.onItemClick(list, View(context), 0)
        ClickTrackingListener.onItemClick(list, View(context), 1)
        // The expected names are the two decoders' strings for indexes 101 and 241, in the same
        // order as the two clicks.
        assertEquals(
            listOf(
                app.support.text.codec.core.StringDecoder.decode(byteArrayOf(), 101),
                app.core.strings.codec.runtime.StringDecoder.decode(byteArrayOf(), 241)
            ),
            recorder.pages
        )
    }

    @Test
    fun theRouteButtonAndTheBinTabsItemTapGoToHiddenRoutes() {
        assertThrows(HandlerException::class.java) { NavigateAction(View(context)) }
        val tab = PreviewFragment().apply { sourceKey = "bin" }
        assertThrows(HandlerException::class.java) {
            ItemClickListener(tab).onItemClick(View(context), 0, SearchRecord(1L, "/sdcard/a.jpg", 0L, "", 0L))
        }
    }
}
