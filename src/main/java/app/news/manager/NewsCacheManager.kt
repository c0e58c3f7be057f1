package app.news.manager

import app.config.DefaultTagLogger
import app.config.Registry
import app.download.Callback2
import app.guard.builder.codec.BuilderDecoder
import app.guard.text.codec.impl.TextDecoder
import app.keyboard.PrefsStore
import app.logging.log
import app.logging.logi as logInfo
import app.session.model.KeyValue
import app.session.model.TaskDescriptor
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shield.strings.codec.runtime.StringDecoder

/**
 * Process-wide singleton that caches channel tabs and news for one channel and refreshes them
 * through NewsLoadManager; cached lists count as valid only while cacheKey matches the requested
 * channel id.
 */
class NewsCacheManager private constructor() {
    var cachedTabs: List<KeyValue>? = null
    var cachedNews: List<TaskDescriptor>? = null
    var cachedChannelId: String? = null
    /**
     * Set to a channel id only after a load has fetched both tabs and news for it, so a partial
     * failure leaves earlier cached lists unreachable.
     */
    var cacheKey: String = ""
    private val loading: AtomicBoolean = AtomicBoolean(false)

    companion object {
        // Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
        // share one instance.
        private val sharedInstance:NewsCacheManager by lazy {
            NewsCacheManager()
        }
        fun getInstance(): NewsCacheManager {
            return sharedInstance
        }
    }

     /**
      * Returns cachedTabs only for a channel equal to cacheKey; otherwise it fetches channels with
      * argument 0 and caches them when non-empty, returning even null or empty results to the
      * caller.
      */
     suspend fun loadTabs(channelId: String): List<KeyValue>? {
        val tabs = if (channelId == cacheKey) cachedTabs else null
        if (tabs != null) {
            return tabs
        }

        val loadTabItemsResource = NewsLoadManager.getInstance().getNewsService().buildChannels(0)
        val loadedTabs = loadTabItemsResource.data
        if (loadedTabs != null && loadedTabs.isNotEmpty()) {
            cachedTabs = loadedTabs
        }
        return loadedTabs
    }
     /**
      * Same pattern as loadTabs: a cache hit needs a matching cacheKey, and a non-empty fetch of
      * page 1 for the given tab replaces cachedNews and records the tab's value.
      */
     suspend fun loadNews(channelId: String, tab: KeyValue?): List<TaskDescriptor>? {
        val news1 = if (channelId == cacheKey) cachedNews else null
        if (news1 != null) {
             return news1
        }

        val loadNewsResource = NewsLoadManager.getInstance().loadNews(tab, 1)
        val news = loadNewsResource.data
        if (news != null && news.isNotEmpty()) {
            cachedChannelId = tab?.value
            cachedNews = news
        }
        return news
    }

    /**
     * Launches on the main dispatcher, reloads when needed, and reports whether fresh data was
     * stored.
     */
    fun load(newsCacheListener: Callback2<Boolean>?) {
        if (loading.get()) {
            DefaultTagLogger.instance.log(TextDecoder.decode(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 214))
            return
        }

        val scope = GlobalScope
        scope.launch(Dispatchers.Main) {
            DefaultTagLogger.instance.log(StringDecoder.decode(byteArrayOf(), 34), TextDecoder.decode(byteArrayOf(), 84))
            loading.set(true)
            var success = false
            val channelId =
                NewsLoadManager.getInstance().getNewsSource()
            // With no stored timestamp the default 0 makes timeDiff the whole current epoch time,
            // so the freshness check fails and a reload runs.
            val timeDiff = Date().time - PrefsStore.getLong(StringDecoder.decode(byteArrayOf(), 234), 0L)
            val timeoutMills: Long =
                Registry.instance.timeoutMillis
            // Reload only when the channel changed or the cached data has timed out
            if (!(channelId == cacheKey && timeDiff < timeoutMills)) {
                cacheKey = "" // the loaders hand back no timed-out cache
                val tabs: List<KeyValue>? = loadTabs(channelId)
                if (tabs.isNullOrEmpty()) {
                    DefaultTagLogger.instance.logInfo(StringDecoder.decode(byteArrayOf(), 9), TextDecoder.decode(byteArrayOf(), 6))
                } else {
                    // Only the first tab's news is fetched.
                    val news: List<TaskDescriptor>? = loadNews(channelId, tabs[0])
                    if (news != null && news.isNotEmpty()) {
                        cacheKey = channelId
                        PrefsStore.put(StringDecoder.decode(byteArrayOf(), 194), Date().time)
                        success = true
                    }
                }
            } else {

                // Logs the elapsed time and the timeout when the cache is still fresh.
                DefaultTagLogger.instance.logInfo(TextDecoder.decode(byteArrayOf(), 158), BuilderDecoder.decodeInto(byteArrayOf(), 149, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 4)).append(timeDiff).append(StringDecoder.decode(byteArrayOf(), 41)).append(timeoutMills)))
            }
            // Cleared before the callback; success stays false both for a fresh cache and for a
            // failed load.
            loading.set(false)
            DefaultTagLogger.instance.log(StringDecoder.decode(byteArrayOf(), 158), StringDecoder.decode(byteArrayOf(), 31) + success)
            if (newsCacheListener != null) {
                newsCacheListener.accept(success)
            }
        }
    }
}
