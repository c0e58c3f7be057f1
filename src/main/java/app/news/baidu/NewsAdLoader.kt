/*
 * Requests Baidu content-feed native ads and hands the outcome back to coroutines. A caller
 * suspends in loadNativeAd, which builds a NativeCPUManager whose CpuAdLoadListener holds the
 * config and a ContinuationConsumer, so the coroutine resumes only once that callback is invoked.
 * Each request carries a stored custom user id, the list scene, optional keywords and a
 * landing-page font size taken from the user's text-size setting.
 */
package app.news.baidu

import app.ad.cpu.CpuAdManager.CpuAdLoadListener
import app.config.Registry
import app.session.model.KeyValue
import app.session.model.TaskDescriptor
import app.download.Callback2
import app.download.Resource
import app.keyboard.AppContextHolder
import app.keyboard.PrefsStore
import app.shield.text.codec.core.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import lib.common.settings.display.SettingsHolder
import lib.shield.text.codec.TextDecoder
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class NewsAdLoader {

    companion object {

        val loaderFactory = lazy { NewsAdLoader() }

        val primaryConfig: KeyValue = KeyValue(
            StringDecoder.decode(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 49)
        )
        val secondaryConfig: KeyValue = KeyValue(
            TextDecoder.decode(byteArrayOf(), 207),
            StringDecoder.decode(byteArrayOf(), 95)
        )

        /**
         * Suspends until the callback given to the listener is invoked; if it never is, the
         * coroutine stays suspended, and a second invocation would make resume throw.
         */
        internal suspend fun loadNativeAd(
            loader: NewsAdLoader,
            idx: Int,
            appId: String,
            config: KeyValue,
            scene: Int,
            keywords: String?
        ): Resource<List<TaskDescriptor>> = suspendCoroutine { continuation ->
            loader.loadAdHotInternal(idx, appId, config, scene, keywords, ContinuationConsumer(continuation))
        }

        private val TAG = StringDecoder.decode(byteArrayOf(), 138)
    }

    private fun loadAdHotInternal(
        placementId: Int,
        appId: String,
        config: KeyValue,
        scene: Int,
        keywords: String?,
        callback: Callback2<Resource<List<TaskDescriptor>>>
    ) {
        val nativeCpuManager = NativeCPUManager(
            AppContextHolder.context, appId, CpuAdLoadListener(config, callback)
        )
        val requestBuilder = CPUAdRequest.Builder()
        requestBuilder.setDownloadAppConfirmPolicy(1)

        // Reuse the stored user id, or create and store a new one on first use
        val userId = PrefsStore.getString(StringDecoder.decode(byteArrayOf(), 54))
        // ifEmpty runs only when the stored value is empty: the new id is a random UUID with the
        // decoded substring removed, cut to its first 16 characters, and written to PrefsStore
        // before use.
        val useUserId = userId.ifEmpty {
            val uuid = UUID.randomUUID().toString()
                .replace(TextDecoder.decode(byteArrayOf(), 12), "")
                .substring(0, 16)
            PrefsStore.put(StringDecoder.decode(byteArrayOf(), 163), uuid)
            uuid
        }
        requestBuilder.setCustomUserId(useUserId)
        requestBuilder.setListScene(scene)

        if (!keywords.isNullOrEmpty()) {
            requestBuilder.setKeyWords(keywords)
        }
        requestBuilder.addExtra(
            StringDecoder.decode(byteArrayOf(), 110),
            TextDecoder.decode(byteArrayOf(), 138)
        )

        Registry.getInstance()
        val textSize = SettingsHolder.getInstance().getTextSize()
        // Text size 0, 1 and 2 map to regular, large and extra large; any other value, such as 5,
        // falls back to regular.
        val cpuLpFontSize = when (textSize) {
            0 -> CpuLpFontSize.REGULAR
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        }
        requestBuilder.setLpFontSize(cpuLpFontSize)

        nativeCpuManager.setRequestParameter(requestBuilder.build())
        nativeCpuManager.setRequestTimeoutMillis(10_000)
        // The second loadAd argument is config.value when it parses as an Int, so "1090" gives
        // 1090; a non-numeric value gives null and 1022 is used.
        config.value.toIntOrNull().also {
            nativeCpuManager.loadAd(placementId, it ?: 1022, true)
        }
    }
}
