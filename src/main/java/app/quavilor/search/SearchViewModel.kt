/*
 * Backs the search screen: search records the keyword, reports it with a parameter map, and opens
 * a result fragment that carries the keyword in its arguments. fetchHotwords reads hotwords from a
 * key-value cache that counts as fresh for one hour. Past that, it fetches them remotely, stores
 * the result in the background, and falls back to the stale list. resultFlow keeps only the first
 * entry of whatever hotwords holds.
 */
package app.quavilor.search

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.common.lib.core.arch.data.AppWallResult
import app.common.lib.core.arch.data.ResourceLiveData
import app.common.lib.core.arch.ui.BaseActivity
import app.common.lib.core.arch.viewmodel.base.BaseViewModel
import app.common.lib.core.cache.kv.KvCache
import app.common.lib.core.log.tracker.TrackerFactory
import app.quavilor.search.data.HotwordItem
import app.quavilor.search.data.SearchRepository
import app.net.http.call.ext.coroutines.await
import app.search.SearchActivity
import app.stat.report.core.StatReporter
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.json.core.JsonUtils

class SearchViewModel : BaseViewModel() {

    val hotwords = ResourceLiveData<List<SearchKey>>()

    /**
     * Recomputed by HotwordsMapper on every hotwords emission; for example, a success holding [a,
     * b] becomes Success(a).
     */
    val resultFlow: LiveData<AppWallResult<SearchKey>> = Transformations.map(hotwords, HotwordsMapper())

    val searchKeyword = MutableLiveData<CharSequence>()

    fun search(keyword: String, activity: BaseActivity) {
        // Set before the activity check, so observers see the keyword even when no fragment is
        // shown.
        searchKeyword.value = keyword

        val searchActivity = activity as SearchActivity?
        if (searchActivity != null) {
            // An empty keyword is replaced only for the reported values; the fragment bundle still
            // gets the raw keyword.
            val word = keyword.ifEmpty {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 164)
            }
            val params = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o00o0oOO(byteArrayOf(), 164, word)
            params.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 46), word)
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO000oOO(byteArrayOf(), 135, StatReporter, params)
            val bundle = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0o0o(byteArrayOf(), 190, keyword)
            bundle.putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 209), keyword)
            // The fragment gets the keyword only through its arguments, which are attached before
            // showFragment.
            val fragment = SearchResultFragment()
            fragment.arguments = bundle
            searchActivity.showFragment(fragment)
        }
    }

    /**
     * Each call creates a new tracker rather than reusing one.
     */
    fun getTracker(): TrackerFactory.Tracker {
        return TrackerFactory.create(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 168))
    }

    /**
     * Turns a list result into a single-key result; null input, or a success with null or empty
     * data, becomes Error with an empty SearchKey.
     */
    class HotwordsMapper : Function<AppWallResult<List<SearchKey>>?, AppWallResult<SearchKey>> {

        override fun apply(input: AppWallResult<List<SearchKey>>?): AppWallResult<SearchKey> {
            return when {
                input == null -> {
                    AppWallResult.Error("", SearchKey())
                }
                // Tested before loading, so a non-empty success always maps to its first item,
                // while an empty success falls to the else branch.
                input.isSuccess() && !input.data.isNullOrEmpty() -> {
                    AppWallResult.Success(input.data!!.first())
                }
                input.isLoading() -> {
                    AppWallResult.Loading(SearchKey())
                }
                else -> {
                    AppWallResult.Error("", SearchKey())
                }
            }
        }
    }

    suspend fun fetchHotwords(): List<SearchKey> {
        val key = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 189)
        val kvStore = KvCache.instance
        val entry = withContext(kvStore.dispatcher) { kvStore.getKv(key) }
        // Cached hotwords paired with whether they are more than an hour old
        val cache: Pair<List<HotwordItem>?, Boolean> = if (entry != null) {
            // abs also expires timestamps in the future; for example, an updateTime two hours
            // ahead of the clock counts as expired.
            val expired = abs(System.currentTimeMillis() - entry.updateTime) > TimeUnit.HOURS.toMillis(1L)
            Pair(JsonUtils.fromJsonList(entry.json, HotwordItem::class.java), expired)
        } else {
            // A missing entry is marked expired, which forces a fetch.
            Pair(null, true)
        }
        var hotwordItems = cache.first
        if (cache.second) {
            hotwordItems = run request@{
                val remote = try {
                    SearchRepository.api.getHotwords().await(oOO0OO00.ooOO0.oO0Oo00o.ooOO0.FIRST).data?.hotwords
                } catch (e: Exception) {
                    getTracker().error(e, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 4))
                    // Request failures are logged and become an empty list, which triggers the
                    // stale-cache fallback below.
                    return@request emptyList()
                }
                if (remote.isNullOrEmpty()) {
                    getTracker().info(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 82))
                    emptyList()
                } else {
                    // The write is launched in viewModelScope and not awaited, so remote is
                    // returned before it is stored, and cancelling the scope drops the write.
                    viewModelScope.launch {
                        val store = KvCache.instance
                        val json = JsonUtils.getGson().toJson(remote)
                        withContext(store.dispatcher) { store.putKv(key, json) }
                    }
                    remote
                }
            }
            // An empty or failed fetch keeps the expired cached list instead of clearing it.
            if (hotwordItems.isNullOrEmpty()) {
                hotwordItems = cache.first
            }
        }
        // Null only when no parsable cache existed and the fetch gave nothing.
        if (hotwordItems == null) {
            return emptyList()
        }
        // Only each item's word is kept.
        return hotwordItems.map { SearchKey(it.word) }
    }

    companion object {
        init {
            // Decoded on class load; the result is not used.
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 136)
        }
    }
}
