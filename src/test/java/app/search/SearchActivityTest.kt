/*
 * Runs the search screen and its view model under Robolectric. The first test opens
 * SearchActivity, searches through SearchViewModel and checks three things: a new
 * SearchResultFragment loads the keyword's address, one analytics event carries the keyword, and
 * back first returns to the first page, then finishes. The other two tests drive loadSearchKeys
 * and read hotwords. One seeds KvCache with twelve words. The other seeds the "kv_cache"
 * preferences with a saved time of 0 and points SearchRepository at a port nobody answers. open
 * sets DataCache.instance and the After step clears it, so each test starts without a cache object
 * left from the last one.
 */
package app.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cache.DataCache
import app.cache3.AnalyticsHub
import app.common.lib.core.cache.kv.KvCache
import app.core.util.EventTracker
import app.quavilor.databinding.SearchResultBinding
import app.quavilor.search.SearchResultFragment
import app.quavilor.search.SearchViewModel
import app.quavilor.search.data.HotwordItem
import app.quavilor.search.data.SearchRepository
import app.quavilor.search.loadSearchKeys
import app.strings.codec.StringDecoder
import app.strings.concat.StringConcat
import app.util.json.JsonUtils
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /**
     * Key under which the hot-word JSON is kept: one test writes it through KvCache, the other
     * writes it straight into the "kv_cache" preferences next to a "$cacheKey:time" entry.
     */
    private val cacheKey = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 189)

    @After
    fun clearCache() {
        // Clearing it after every test keeps the DataCache made by open from reaching the next
        // test.
        DataCache.instance = null
    }

    private fun open(): SearchActivity {
        // Assigned before the activity is built, so the instance is in place while setup runs.
        DataCache.instance = DataCache(null)
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Idling runs the main-thread work posted during setup, so the first fragment is attached
        // and its WebView has been asked to load before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Whatever fragment sits in containerId is the page now shown; the cast throws if a fragment
     * of another type is there.
     */
    private fun shown(activity: SearchActivity) =
        activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchResultFragment

    private fun loadedUrl(page: SearchResultFragment) =
        shadowOf((page.binding as SearchResultBinding).webView).lastLoadedUrl

    @Test
    fun searchShowsTheKeywordsResultsAndBackReturnsToTheFirstPage() {
        val activity = open()
        val first = shown(activity)
        assertEquals(Color.WHITE, (activity.window.decorView.background as ColorDrawable).color)
        assertEquals(StringDecoder.decode(byteArrayOf(), 139), loadedUrl(first))

        val events = mutableListOf<Map<String, String>>()
        val listener = object : EventTracker {
            override fun trackPage(name: String) {}
            override fun trackEvent(name: String, map: Map<String, String>) {
                events.add(map)
            }
        }
        // The listener is added only around the search and removed in finally, so a failing call
        // cannot leave it on the shared AnalyticsHub list for later tests.
        AnalyticsHub.listeners.add(listener)
        try {
            ViewModelProvider(activity).get(SearchViewModel::class.java).search("weather", activity)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            AnalyticsHub.listeners.remove(listener)
        }
        val results = shown(activity)
        assertNotSame(first, results)
        // The expected address is the decoded prefix with the keyword appended by StringConcat, so
        // "weather" ends the URL.
        assertEquals(StringConcat.decodeAndAppend(byteArrayOf(), 197, StringBuilder(), "weather"), loadedUrl(results))
        // single() demands exactly one tracked event during the search, and every value in its map
        // must be the keyword.
        assertTrue(events.single().values.all { it == "weather" })

        // The first back pops the result page and shows the first fragment again without
        // finishing; the second, with nothing left to pop, finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertSame(first, shown(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun loadKeys(viewModel: SearchViewModel) {
        // loadSearchKeys runs in viewModelScope; the loop idles the main looper and sleeps until
        // hotwords is set or 10 seconds pass, after which the test's value!! fails if it is still
        // null.
        viewModel.viewModelScope.launch { viewModel.loadSearchKeys() }
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.hotwords.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun hotWordsComeFromAFreshCacheAtMostTen() {
        // Twelve words are cached so the cap shows: only word1 to word10 come back, in order.
        val words = (1..12).map { HotwordItem("word$it") }
        KvCache.instance.putKv(cacheKey, JsonUtils.getGson().toJson(words))
        val viewModel = SearchViewModel()
        loadKeys(viewModel)
        val result = viewModel.hotwords.value!!
        assertTrue(result.isSuccess)
        assertEquals((1..10).map { "word$it" }, result.data.map { it.keyword })
    }

    @Test
    fun aStaleCacheIsKeptWhenTheServerCannotBeReached() {
        // Port 9 on localhost makes the request fail; with the saved time at 0 the cached list
        // counts as old, yet "old" is still returned as a success.
        SearchRepository.baseUrl = "http://localhost:9/"
        RuntimeEnvironment.getApplication().getSharedPreferences("kv_cache", Context.MODE_PRIVATE).edit()
            .putString(cacheKey, JsonUtils.getGson().toJson(listOf(HotwordItem("old")))).putLong("$cacheKey:time", 0L)
            .commit()
        val viewModel = SearchViewModel()
        loadKeys(viewModel)
        val result = viewModel.hotwords.value!!
        assertTrue(result.isSuccess)
        assertEquals(listOf("old"), result.data.map { it.keyword })
    }
}
