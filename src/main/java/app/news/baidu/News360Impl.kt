/*
 * Fetches channel tabs and news items from a remote service and turns each response into a
 * Resource: status 1 with a message on any failure, status 0 with the built list on success.
 * loadNewsPage, buildChannels and loadNews each run on the IO dispatcher and need
 * Registry.instance.current. Exceptions from the calls are caught and become a null response, so
 * every failure path returns a status-1 Resource instead of throwing. Item lists pass through
 * buildResult, which gives each item an ItemClickBinder, and saveNews and getCachedNews act only
 * while Registry.instance.enabled is true.
 */
package app.news.baidu

import android.content.Context
import android.view.View
import app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup
import app.api.message.MessageApi
import app.config.Registry
import app.download.Callback2
import app.download.Resource
import app.keyboard.AppContextHolder
import app.keyboard.FileUtils2
import app.logging.log
import app.network.retrofit.RetrofitHelper
import app.news.data.config.source.NewsSource
import app.response.model.MediaItem
import app.response.model.ResponseEnvelope
import app.response.model.VersionedResult
import app.session.LogLevel
import app.session.model.ClickBinding
import app.session.model.KeyValue
import app.session.model.TaskDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import setupClickListeners.text.Strings
import java.io.File

class News360Impl : NewsSource {

    companion object {
        /**
         * kotlin.lazy in its default mode is synchronized, so one shared instance is created on
         * first access.
         */
        val instance: kotlin.Lazy<News360Impl> = kotlin.lazy { News360Impl() }

        // 类加载时解码一次字符串，结果不使用
        init {
            ByteStringLookup.decode(byteArrayOf(), 74)
        }
    }

    /**
     * Created on the first network call and reused by every later call.
     */
    val service: MessageApi by lazy {
        RetrofitHelper.createService(
            ByteStringLookup.decode(byteArrayOf(), 39),
            MessageApi::class.java,
            null
        )
    }

    /**
     * The file name is the MD5 of the url, so the same url always maps to the same file inside one
     * fixed subdirectory of the external cache directory.
     */
    fun getCacheFile(url: String): File {
        val hash = FileUtils2.md5(url)
        val root = FileUtils2.getExternalCacheDir(AppContextHolder.context)
        val dir = File(root, ByteStringLookup.decode(byteArrayOf(), 126))
        return File(dir, hash)
    }

    private fun buildResult(
        tab: KeyValue?,
        resp: ResponseEnvelope<List<MediaItem>>?
    ): Resource<List<TaskDescriptor>> {
        // A null response ends here with status 1, including one set to null after a caught
        // exception.
        resp ?: return Resource(1, ByteStringLookup.decode(byteArrayOf(), 52))
        val list =
            resp.data?.result ?: return Resource(1, Strings.decode(byteArrayOf(), 11))
        if (list.isEmpty()) {
            return Resource(1, Strings.decode(byteArrayOf(), 11))
        }
        val out = mutableListOf<TaskDescriptor>()
        for (item in list) {
            val descriptor = TaskDescriptor()
            descriptor.title = item.title
            descriptor.summary = ""
            descriptor.name = item.from
            descriptor.label = item.page
            descriptor.tags = item.tags
            descriptor.url = item.url
            descriptor.appId = Strings.decode(byteArrayOf(), 38)
            // Each item gets its own binder holding that descriptor, so a click is tied back to
            // the item it was built for.
            descriptor.cachedSerializer = ItemClickBinder(descriptor)
            // Set to the tab the list was requested for, or null when the list came from
            // loadNewsPage.
            descriptor.origin = tab
            // For example, tags of size 2 give type 1, while null or empty tags give type 0.
            descriptor.type = if ((descriptor.tags?.size ?: 0) > 0) 1 else 0
            out.add(descriptor)
        }
        return Resource(0, Strings.decode(byteArrayOf(), 227), out)
    }

    override suspend fun saveNews(tab: KeyValue, list: List<TaskDescriptor>?): Boolean {
        val enabled = Registry.instance.enabled
        LogLevel.DEBUG.log(
            Strings.decode(byteArrayOf(), 15),
            "${ByteStringLookup.decode(byteArrayOf(), 60)}$enabled${ByteStringLookup.decode(byteArrayOf(), 207)}${list?.size ?: 0}"
        )
        // When caching is disabled or no list is given, it returns false without writing;
        // otherwise the write runs on the IO dispatcher, keyed by the tab's value.
        if (enabled && list != null) {
            val key = tab.value
            return withContext(Dispatchers.IO) { writeToCache(list, key) }
        }
        return false
    }

    override suspend fun loadNewsPage(page: Int): Resource<List<TaskDescriptor>> =
        withContext(Dispatchers.IO) {
            val config = Registry.instance.current ?: return@withContext Resource(1, Strings.decode(byteArrayOf(), 106))
            // The feed is requested only when the configured appId equals a decoded constant; any
            // other appId returns status 1 before a request is made.
            if (config.appId != ByteStringLookup.decode(byteArrayOf(), 78)) {
                return@withContext Resource(1, Strings.decode(byteArrayOf(), 249))
            }
            val envelope =

                try {
                    service.fetchFeed(config.dataUrl, config.apiUrl, config.loginUrl, config.shareUrl, config.reportUrl).await()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            buildResult(null, envelope)
        }

    override suspend fun getCachedNews(tab: KeyValue): List<TaskDescriptor>? {
        val enabled = Registry.instance.enabled
        LogLevel.DEBUG.log(
            Strings.decode(byteArrayOf(), 220),
            Strings.decode(byteArrayOf(), 187) + enabled
        )
        // Returns null without reading when caching is disabled; otherwise the read uses
        // tab.value, the same key saveNews writes under.
        if (!enabled) {
            return null
        }

        val key = tab.value
        return readFromCache(this, key)
    }

    override suspend fun buildChannels(page: Int): Resource<List<KeyValue>> =
        withContext(Dispatchers.IO) {
            val config = Registry.instance.current ?: return@withContext Resource(1, Strings.decode(byteArrayOf(), 182))
            val resp = try {
                service.fetchTabs(config.dataUrl, config.apiUrl, config.loginUrl, config.shareUrl, config.reportUrl).await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            resp ?: return@withContext Resource(1, Strings.decode(byteArrayOf(), 220))
            val tabs =
                resp.data ?: return@withContext Resource(1, Strings.decode(byteArrayOf(), 107))
            if (tabs.isEmpty()) {
                return@withContext Resource(1, Strings.decode(byteArrayOf(), 107))
            }
            val out = mutableListOf<KeyValue>()
            for (tab in tabs) {
                // Only tabs whose isOk is exactly true are kept, so a response in which every tab
                // is dropped still returns status 0 with an empty list.
                if (tab.isOk == true) {
                    // The category stored as the value is later sent to fetchMessages by loadNews
                    // and used as the cache key.
                    out.add(KeyValue(key = tab.name, value = tab.category))
                }
            }
            Resource(0, Strings.decode(byteArrayOf(), 227), out)
        }

    override suspend fun loadNews(
        key: KeyValue,
        page: Int
    ): Resource<List<TaskDescriptor>> = withContext(Dispatchers.IO) {
        val config = Registry.instance.current ?: return@withContext Resource(1, ByteStringLookup.decode(byteArrayOf(), 198))

        val resp = try {
            // key.value is passed third, between apiUrl and loginUrl, unlike the argument lists of
            // fetchFeed and fetchTabs.
            service.fetchMessages(
                config.dataUrl,
                config.apiUrl,
                key.value,
                config.loginUrl,
                config.shareUrl,
                config.reportUrl
            ).await()
        } catch (e: Throwable) {
            e.printStackTrace(); null
        }
        buildResult(key, resp)
    }

    /** 点击绑定器：为新闻条目的视图设置点击监听 */
    class ItemClickBinder(val newsItem: TaskDescriptor): Callback2<ClickBinding> {
        /**
         * Stays empty until accept runs, so handler read before then is looked up with an empty
         * id.
         */
        var newsId = ""
        var context: Context = AppContextHolder.context
        /**
         * Resolved once, on first access, with whatever newsId holds at that moment; later accept
         * calls do not refresh it.
         */
        val handler  by lazy {
            Registry.instance.getHandler(newsId)
        }
        /**
         * One listener instance is shared by every view this binder is attached to.
         */
        val clickListener: View.OnClickListener = CleanupItemDelegate(this)

        /**
         * Stores the binding's transition name as the id and swaps the application context for the
         * view's context, then sets the shared listener on each source view, replacing any
         * listener it had.
         */
        override fun accept(binding: ClickBinding) {
            binding as ClickBinding
            newsId = binding.transitionName
            context = binding.view.context

            binding.sourceViews.forEach { view ->
                view.setOnClickListener(clickListener)
            }
        }
    }
}
