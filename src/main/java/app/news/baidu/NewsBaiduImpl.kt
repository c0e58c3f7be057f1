/*
 * Supplies news lists and channel lists from the Baidu content SDK behind the NewsDataSource
 * interface. Callers reach a shared instance through getInstance. loadNewsPage and loadNews check
 * the app registry for a usable app id and build a CPUAdRequest with a stored user id and the
 * user's font size. They then suspend until the SDK listener resumes them with a Resource. Lists
 * handed to saveNews are kept by channel value in a weakly referenced cache that getCachedNews
 * reads, and both act only while the registry reports enabled.
 */
package app.news.baidu

import app.ad.cpu.CpuAdManager
import app.core.apiimpl.news.data.model.NewsDataSource
import app.download.Resource
import app.config.Registry
import app.session.model.KeyValue
import app.session.model.TaskDescriptor
import app.keyboard.AppContextHolder
import app.keyboard.PrefsStore
import app.text.codec.alt.impl.TextDecoder
import base.text.codec.primary.Strings
import base.ui.animation3.settings.SettingsHolder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class NewsBaiduImpl : NewsDataSource {


    companion object {
        /**
         * Backs getInstance: the instance is built on the first call and the same one is returned
         * after that, since Kotlin's default lazy initialises it under a lock.
         */
        private val loaderFactory = lazy { NewsBaiduImpl() }
        /**
         * Channel that loadNewsPage always loads, whatever page argument it gets.
         */
        private val config = KeyValue(Strings.decode(byteArrayOf(), 18), TextDecoder.decode(byteArrayOf(), 38))
        /**
         * Maps a channel value to its last saved list. The weak reference lets the garbage
         * collector drop the list, after which getCachedNews yields null for that key.
         */
        private val cache = hashMapOf<String, WeakReference<List<TaskDescriptor>>>()

        init {
            // decoded once when the class loads; the value is not kept
            Strings.decode(byteArrayOf(), 57)
        }

        @JvmStatic
        fun getInstance() = loaderFactory.value
    }

    init {
        // Runs on every construction, so the SDK permission flags are set before the first request
        // this object makes.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Returns true only when the registry is enabled and the list is non-null. A second save for
     * the same channel value replaces the first.
     */
    override suspend fun saveNews(cid: KeyValue, it: List<TaskDescriptor>?): Boolean {
        if (Registry.getInstance().enabled && it != null) {
            cache[cid.value] = WeakReference(it)
            return true
        }
        return false
    }

    override suspend fun loadNewsPage(first: Int): Resource<List<TaskDescriptor>> {
        return loadNews(config, first)
    }

    override suspend fun getCachedNews(token: KeyValue): List<TaskDescriptor>? {
        return token.let {
            if (Registry.getInstance().enabled) {
                // Null either when nothing was saved for this value or when the saved list has
                // already been collected.
                cache[it.value]?.get()
            } else null
        }
    }

    override suspend fun buildChannels(first: Int): Resource<List<KeyValue>> {
        val channels = arrayListOf<KeyValue>()
        // Argument 2 yields eight channels and 0 yields twelve. Any other value matches no branch
        // and returns code 0 with an empty list.
        when (first) {
            2 -> {
                channels += KeyValue(Strings.decode(byteArrayOf(), 76), Strings.decode(byteArrayOf(), 42))

                channels += KeyValue(Strings.decode(byteArrayOf(), 237), Strings.decode(byteArrayOf(), 150))

                channels += KeyValue(Strings.decode(byteArrayOf(), 56), TextDecoder.decode(byteArrayOf(), 104))

                channels += KeyValue(Strings.decode(byteArrayOf(), 235), TextDecoder.decode(byteArrayOf(), 132))

                channels += KeyValue(Strings.decode(byteArrayOf(), 100), TextDecoder.decode(byteArrayOf(), 144))

                channels += KeyValue(Strings.decode(byteArrayOf(), 198), Strings.decode(byteArrayOf(), 143))

                channels += KeyValue(TextDecoder.decode(byteArrayOf(), 243), Strings.decode(byteArrayOf(), 26))

                channels += KeyValue(TextDecoder.decode(byteArrayOf(), 192), TextDecoder.decode(byteArrayOf(), 202))
            }
            0 -> {
                channels += KeyValue(Strings.decode(byteArrayOf(), 86), TextDecoder.decode(byteArrayOf(), 253))

                channels += KeyValue(Strings.decode(byteArrayOf(), 228), Strings.decode(byteArrayOf(), 77))

                channels += KeyValue(TextDecoder.decode(byteArrayOf(), 144), Strings.decode(byteArrayOf(), 104))

                channels += KeyValue(Strings.decode(byteArrayOf(), 53), Strings.decode(byteArrayOf(), 43))

                channels += KeyValue(TextDecoder.decode(byteArrayOf(), 190), TextDecoder.decode(byteArrayOf(), 15))

                channels += KeyValue(Strings.decode(byteArrayOf(), 28), TextDecoder.decode(byteArrayOf(), 154))

                channels += KeyValue(TextDecoder.decode(byteArrayOf(), 2), TextDecoder.decode(byteArrayOf(), 144))

                channels += KeyValue(Strings.decode(byteArrayOf(), 97), TextDecoder.decode(byteArrayOf(), 99))

                channels += KeyValue(Strings.decode(byteArrayOf(), 12), TextDecoder.decode(byteArrayOf(), 0))

                channels += KeyValue(TextDecoder.decode(byteArrayOf(), 50), Strings.decode(byteArrayOf(), 164))

                channels += KeyValue(TextDecoder.decode(byteArrayOf(), 141), TextDecoder.decode(byteArrayOf(), 241))

                channels += KeyValue(TextDecoder.decode(byteArrayOf(), 124), TextDecoder.decode(byteArrayOf(), 134))

            }
        }
        return Resource(code = 0, Strings.decode(byteArrayOf(), 227), channels)
    }

    /**
     *
     * load news by channel
     */
    override suspend fun loadNews(cid: KeyValue, first: Int): Resource<List<TaskDescriptor>> {

        // Runs on the IO dispatcher. Each missing piece of configuration below ends the call early
        // with code 1 and its own message instead of throwing.
        return withContext(Dispatchers.IO) {
            val current = Registry.getInstance().current
                    ?: return@withContext Resource(
                        code = 1,
                        Strings.decode(byteArrayOf(), 46)
                    )
            val appIdConfig = current.listener
                    ?: return@withContext Resource(
                        code = 1,
                        Strings.decode(byteArrayOf(), 65)
                    )
            // A null or empty app id is treated the same as a missing listener.
            val appId = appIdConfig.getAppid()
                    .takeIf { !it.isNullOrEmpty() }
                    ?: return@withContext Resource(
                        code = 1,
                        TextDecoder.decode(byteArrayOf(), 140)
                    )

            val instance = PrefsStore
            val adRequest = CPUAdRequest.Builder().apply {
                setDownloadAppConfirmPolicy(1)
                // Reuses a stored user id. When none is stored, a random UUID is trimmed to its
                // first 16 characters and written to the store.
                val value = instance.getString(Strings.decode(byteArrayOf(), 205))
                    .ifEmpty {
                        UUID.randomUUID().toString().replace(Strings.decode(byteArrayOf(), 28), "").substring(0, 16)
                            .also {
                                instance.put(TextDecoder.decode(byteArrayOf(), 144), it)
                            }
                    }
                setCustomUserId(value)
                setLpFontSize(
                    when (SettingsHolder.getInstance().getFontSize()) {
                        1 -> CpuLpFontSize.LARGE
                        2 -> CpuLpFontSize.EXTRA_LARGE
                        else -> CpuLpFontSize.REGULAR
                    }
                )
            }
            // Suspends until the listener's ContinuationConsumer resumes the continuation, and a
            // null result becomes a code 1 Resource. The request times out after 10000 ms. A
            // channel value that is not an integer, such as "abc", makes toIntOrNull return null,
            // so channel 1022 is loaded instead.
            return@withContext suspendCoroutine<Resource<List<TaskDescriptor>>?> { continuation ->
                NativeCPUManager(
                    AppContextHolder.context,
                    appId, CpuAdManager.CpuAdLoadListener(cid, callback = ContinuationConsumer(continuation))
                )
                    .also { it.setRequestParameter(adRequest.build()) }
                    .also { it.setRequestTimeoutMillis(10000) }
                    .loadAd(
                        first,
                        cid.value.toIntOrNull() ?: 1022,
                        true
                    )
            } ?: Resource(code = 1, Strings.decode(byteArrayOf(), 117))
        }
    }


}
