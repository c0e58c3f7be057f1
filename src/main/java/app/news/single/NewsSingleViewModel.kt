/*
 * Holds the news feed's paging state and publishes refresh and load-more results as one-shot
 * events. loadNews picks a page number, takes a one-time cached result from NewsCacheManager when
 * its source and channel match, and otherwise asks NewsLoadManager for the page. A failed refresh
 * falls back to loadHistory. createItems then splices CacheKey entries into each page at fixed
 * spacing, and position and isFirstPage carry that spacing from one call to the next.
 */
package app.news.single

import android.content.Context
import app.ad.cpu.AdCpuKeyFactory
import app.base2.ApiViewModel
import app.config.DefaultTagLogger
import app.config.Registry
import app.download.Resource
import app.image.config.AdCache
import app.lifecycle2.LiveEvent
import app.logging.TaggedLogger
import app.news.data.config.Bootstrap
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.response.model.CacheKey
import app.session.model.KeyValue
import app.session.model.SessionListener
import app.session.model.TaskDescriptor
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(private val mBootstrap: Bootstrap) : ApiViewModel() {


    /**
     * The number of items after the last inserted entry, which sets where the next page's first
     * insertion falls.
     */
    private var position = 0

    val refreshEvents: LiveEvent<Resource<List<TaskDescriptor>>> = LiveEvent()
    val loadMoreEvents: LiveEvent<Resource<List<TaskDescriptor>>> = LiveEvent()


    /**
     * The last page that loaded successfully. It only changes on success, so a failed load-more
     * asks for the same page again.
     */
    private val loadAttempts = AtomicInteger(0)

    suspend fun loadHistory(keyValue: KeyValue?) {
        val newsLoadManager: NewsLoadManager = NewsLoadManager.getInstance()
        // With no key given, a default KeyValue is built from two encoded strings.
        val buildKey: KeyValue =
            keyValue ?: KeyValue(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 175),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 158)
            )
        val cachedNewsHistory: List<TaskDescriptor>? = newsLoadManager.getNewsService().getCachedNews(buildKey)
        // Nothing is posted when there is no cached history, so observers see only the earlier
        // failure.
        if (!cachedNewsHistory.isNullOrEmpty()) {
            refreshEvents.post(Resource(0, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227), cachedNewsHistory))
        }

    }


    suspend fun loadNews(isRefresh: Boolean, keyValue: KeyValue?) {
        if (!Registry.getInstance().initialized) {
            // While the Registry is not initialized, this counter goes up by one per call until it
            // reaches 2.
            val showAdCount = AdCache.getInstance().getInt(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 116))
            if (showAdCount < 2) {
                AdCache.getInstance().increment(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 250))
            }
        }
        val nextPage: Int = if (isRefresh) 1 else loadAttempts.get() + 1
        val newsCacheManager: NewsCacheManager = NewsCacheManager.getInstance()
        val newsSource: String? = newsCacheManager.cacheKey
        val serviceSource: String? = NewsLoadManager.getInstance().getNewsSource()
        val resource: Resource<List<TaskDescriptor>> =
            if (newsSource == serviceSource && keyValue?.value == newsCacheManager.cachedChannelId) {
                val cachedNews: List<TaskDescriptor>? = newsCacheManager.cachedNews
                if (cachedNews != null && cachedNews.isNotEmpty()) {
                    TaggedLogger.log(
                        DefaultTagLogger,
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 144),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 205)
                    )
                    // The cache is cleared before use, so it serves exactly one load.
                    newsCacheManager.cachedChannelId = null
                    newsCacheManager.cachedNews = null
                    Resource(0, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227), cachedNews)

                } else {
                    NewsLoadManager.getInstance().loadNews(keyValue, nextPage)
                }
            } else {
                NewsLoadManager.getInstance().loadNews(keyValue, nextPage)
            }
        if (resource.isSuccess) {
            loadAttempts.set(nextPage)
        }
        if (isRefresh) {
            refreshEvents.post(resource)
            if (!resource.isSuccess) {
                // This runs after the failed resource is posted, so observers get the failure
                // first and then any cached history.
                loadHistory(keyValue)
            }
        } else {
            loadMoreEvents.post(resource)
        }
        if (!Registry.getInstance().initialized) {
            val showAdCount = AdCache.getInstance().getInt(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 38))
            // This second counter stops increasing once it reaches 4.
            if (showAdCount < 4) {
                AdCache.getInstance().increment(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 90))
            }
        }


    }


    fun getSessionListener(eventType: String): SessionListener? {
        return Registry.getInstance().getHandler(eventType)
    }


    // Inserts a history entry every historyStart() items, keeping the spacing across appended pages.
    fun createItems(context: Context, reset: Boolean, feed: List<Any>): List<Any> {
        // An initialized Registry turns off insertion, and the feed is returned as it is.
        if (Registry.getInstance().initialized) {
            return feed
        }
        val list: MutableList<Any> = feed.toMutableList()
        if (reset) {
            this.isFirstPage = true
            this.position = 0
        }
        // Example with retryCount 3 and maxRetries 5 on a reset page of 10 items: entries go in at
        // 3 and 9, start ends at 15, and position = 12 − (15 − 5) = 2. The next page therefore
        // starts at 5 − 2 = 3.
        var start = historyStart() - position
        // A negative value is clamped to 0 and inserts at the front of the page.
        if (start < 0) start = 0
        while (start < list.size) {
            list.add(start, CacheKey(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 232), AdCpuKeyFactory.primary(), AdCpuKeyFactory.secondary()))
            isFirstPage = false
            start += historyStart() + 1
        }
        position = list.size - (start - historyStart())
        return list

    }

    /**
     * Chooses the spacing: retryCount before the first insertion, then maxRetries.
     */
    var isFirstPage: Boolean = true

    private fun historyStart(): Int {
        return if (isFirstPage) Registry.getInstance().retryCount else Registry.getInstance().maxRetries
    }

    companion object {
        /**
         * Runs once when the class loads, and both return values are discarded.
         */
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 163)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 113)
        }
    }


}
