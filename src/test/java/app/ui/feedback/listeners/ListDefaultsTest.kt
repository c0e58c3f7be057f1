package app.ui.feedback.listeners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.Registry
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.session.model.KeyValue
import app.session.model.TaskDescriptor
import framework.ui.recycler.feed.ReloadCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ListDefaultsTest {

    private val channel = KeyValue("Hot", "1022")
    private var keptInitialized = false

    @Before
    fun noAdSlots() {
        keptInitialized = Registry.instance.initialized
        Registry.instance.initialized = true
    }

    @After
    fun restore() {
        Registry.instance.initialized = keptInitialized
        NewsCacheManager.getInstance().cachedNews = null
    }

    private fun news(vararg titles: String) = titles.map { TaskDescriptor().apply { title = it } }

    /** Puts a page of the channel where the list's loading reads it first (the news cache). */
    private fun cachePage(vararg titles: String) {
        NewsCacheManager.getInstance().apply {
            cacheKey = NewsLoadManager.getInstance().getNewsSource()
            cachedChannelId = channel.value
            cachedNews = news(*titles)
        }
    }

    private fun host(): Pair<AppCompatActivity, ListDefaults> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ListDefaults().apply {
            arguments = bundleOf(ListDefaults.ARG_SESSION_KEY to "news", ListDefaults.ARG_CHANNEL to channel)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the news rows' binding is found by a hidden layout tag and fails to build here, so no row is laid out:
        // the list's items are what the tests read
        page.binding.recyclerView.layoutManager = null
        return activity to page
    }

    private fun ListDefaults.titles() = adapter.items.map { (it as TaskDescriptor).title }

    @Test
    fun theListShowsTheChannelsNewsRefreshReloadsItAndTheEndLoadsMore() {
        cachePage("a", "b")
        val (_, page) = host()
        idleUntil { page.adapter.items.isNotEmpty() }
        assertFalse(page.binding.refreshLayout.isRefreshing)
        assertEquals(listOf("a", "b"), page.titles())
        assertSame(page.adapter, page.binding.recyclerView.adapter)
        assertEquals(View.GONE, page.binding.emptyLayout.emptyView.visibility)

        // a pull (the refresh layout's listener) loads the first page again in place of the old one
        cachePage("c", "d", "e")
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(page.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { page.adapter.items.size == 3 }
        assertEquals(listOf("c", "d", "e"), page.titles())
        assertFalse(page.binding.refreshLayout.isRefreshing)

        // the end of the list (the refresh layout's load-more callback) appends the next page; a page whose
        // load fails (no news source here) leaves more to load
        cachePage("f")
        val more = XSwipeRefreshLayout::class.java.getDeclaredField("loadMoreCallback").apply { isAccessible = true }
        val loadMore = more.get(page.binding.refreshLayout) as ReloadCallback
        loadMore.reload()
        idleUntil { page.adapter.items.size == 4 }
        assertEquals(listOf("c", "d", "e", "f"), page.titles())
        assertEquals(XSwipeRefreshLayout.ooOO0.NORMAL, page.binding.refreshLayout.loadState)
        page.binding.refreshLayout.loadState = XSwipeRefreshLayout.ooOO0.LOADING // as the layout marks it first
        loadMore.reload()
        idleUntil { page.binding.refreshLayout.loadState != XSwipeRefreshLayout.ooOO0.LOADING }
        assertEquals(XSwipeRefreshLayout.ooOO0.NORMAL, page.binding.refreshLayout.loadState)
        assertEquals(4, page.adapter.items.size)
    }

    @Test
    fun aFailedLoadShowsTheEmptyViewRetryReloadsAndCloseEndsThePage() {
        // nothing cached and no news source set up: the load fails
        val (activity, page) = host()
        idleUntil { page.binding.emptyLayout.emptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.binding.emptyLayout.emptyView.visibility)
        assertFalse(page.binding.refreshLayout.isRefreshing)
        assertTrue(page.adapter.items.isEmpty())

        cachePage("a")
        page.binding.emptyLayout.singleButton.performClick()
        assertEquals(View.GONE, page.binding.emptyLayout.emptyView.visibility)
        idleUntil { page.adapter.items.isNotEmpty() }
        assertEquals(listOf("a"), page.titles())

        page.binding.closeView.performClick()
        assertTrue(activity.isFinishing)
    }
}
