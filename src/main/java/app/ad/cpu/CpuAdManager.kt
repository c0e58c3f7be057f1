/*
 * Converts the native content-ad SDK's results into the app's TaskDescriptor list and reacts to
 * later per-item status events. CpuAdLoadListener takes one load result and maps each
 * IBasicCPUData to a descriptor, choosing a type number from the item's type string and image
 * lists. It passes the list to the callback as a Resource, and empty results and errors use the
 * same callback with a nonzero code. CpuNativeStatusListener serves one descriptor: it mostly
 * logs, but on one performance event it forwards to the handler Registry returns for the placement
 * id.
 */
package app.ad.cpu

import android.content.Context
import app.config.DefaultTagLogger
import app.config.Registry
import app.download.Callback2
import app.download.Resource
import app.logging.log
import app.net.request.Request2
import app.session.model.KeyValue
import app.session.model.SessionListener
import app.session.model.TaskDescriptor
import tools.text.codec.decoder.StringDecoder
import app.strings.format.StringTemplates
import ad.common.util.log.base.ArrayHelpers.AdLogger.lazy as lazyLoad
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import lib.strings.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdManager {

    init {
        StringDecoder.decode(byteArrayOf(), 14)
    }

    /**
     * Each instance delivers at most one result for one load. It stamps cpuBridge into the origin
     * of every descriptor it builds.
     */
    internal class CpuAdLoadListener(
        private val cpuBridge: KeyValue,
        private val callback: Callback2<Resource<List<TaskDescriptor>>>
    ) : NativeCPUManager.CPUAdListener {

        /**
         * This is shared by onAdLoaded and onAdError, so whichever runs first wins and the
         * callback fires at most once. A late error after a delivered list is then only logged.
         */
        private val loadedFlag = AtomicBoolean(false)

        override fun onAdLoaded(data: List<IBasicCPUData>) {
            if (loadedFlag.compareAndSet(false, true)) {
                // An empty SDK list is reported as code 1 rather than as a success with no items.
                if (data.isEmpty()) {
                    val msg = StringDecoder.decode(byteArrayOf(), 235)
                    callback.accept(Resource(1, msg))
                    return
                }

                val items = mutableListOf<TaskDescriptor>()
                // Each SDK item yields at most one descriptor. The skip below can make items
                // shorter than data, or even empty, and that still ends in the code 0 success, not
                // the code 1 path.
                data.forEach {
                    log(
                        DefaultTagLogger.instance,
                        TextDecoder.decode(byteArrayOf(), 0),
                        StringDecoder.decode(byteArrayOf(), 207) + it.title +
                            StringDecoder.decode(byteArrayOf(), 119) + it.type
                    )

                    // Items of this type are skipped while the registry is not initialized
                    if (it.type == StringDecoder.decode(byteArrayOf(), 187) && !Registry.getInstance().initialized) {
                        return@forEach
                    }
                    // The SDK fields go into descriptor fields by position rather than by name:
                    // desc to appId, author to name, updateTime to label, brandName to token and
                    // hotWord to summary.
                    val item = TaskDescriptor()
                    item.title = it.title
                    item.appId = it.desc
                    item.name = it.author
                    item.label = it.updateTime
                    item.url = it.contentClickUrl
                    item.placeholder = TextDecoder.decode(byteArrayOf(), 225)
                    item.active = it.isNeedDownloadApp
                    item.path = it.baiduLogoUrl
                    item.token = it.brandName
                    it.hotId
                    item.summary = it.hotWord
                    it.image?.let { url -> TextDecoder.decode(byteArrayOf(), 146) + url }
                    it.score
                    item.origin = cpuBridge

                    // The branches compare against decoded strings, and the first match wins. Each
                    // branch sets type, and most set tags. Anything unmatched falls to else and
                    // gets type 1 or 0.
                    when (it.type) {

                        TextDecoder.decode(byteArrayOf(), 183) -> {
                            item.type = 4
                            // imageUrls is preferred only when non-null and non-empty. Otherwise
                            // smallImageUrls is used, and it may itself be null.
                            item.tags = if (it.imageUrls?.isNotEmpty() == true) it.imageUrls else it.smallImageUrls
                        }

                        StringDecoder.decode(byteArrayOf(), 3) -> {
                            item.type = 3
                            // This is always a one-element list built from the single thumbnail.
                            item.tags = listOf(it.thumbUrl)
                        }

                        StringDecoder.decode(byteArrayOf(), 170) -> {
                            // Type 5 sets no tags, so the descriptor keeps its default.
                            item.type = 5
                        }

                        else -> {
                            // Example: imageUrls is empty and smallImageUrls holds 2 URLs, so pics
                            // is the small list, type becomes 1 and tags gets both URLs. If both
                            // lists are null, pics is null, type is 0 and tags is null.
                            val pics = if (it.imageUrls?.isNotEmpty() == true) it.imageUrls
                            else it.smallImageUrls
                            item.type = if ((pics?.size ?: 0) > 0) {
                                1
                            } else {
                                0
                            }
                            item.tags = pics
                        }
                    }

                    // Only type 5 descriptors are built without a CpuAdViewBinder, so their
                    // cachedSerializer stays at its default.
                    if (item.type != 5) {
                        item.cachedSerializer = CpuAdViewBinder(it, item)
                    }
                    items.add(item)
                }
                log(
                    DefaultTagLogger.instance,
                    StringDecoder.decode(byteArrayOf(), 253),
                    StringDecoder.decode(byteArrayOf(), 34) + items.size
                )
                // A loaded list is delivered with code 0. The empty case uses code 1, and errors
                // pass the SDK's own code through.
                callback.accept(Resource(0, TextDecoder.decode(byteArrayOf(), 227), items))

            }
        }

        /**
         * The log line runs on every error, including ones that arrive after a result was already
         * delivered.
         */
        override fun onAdError(msg: String?, code: Int) {
            log(
                DefaultTagLogger.instance,
                TextDecoder.decode(byteArrayOf(), 107),
                StringDecoder.decode(byteArrayOf(), 97) + msg + TextDecoder.decode(byteArrayOf(), 220) + code
            )
            if (loadedFlag.compareAndSet(false, true)) {
                // A null message is replaced with fallback text, so the Resource always carries a
                // message.
                callback.accept(Resource(code, msg ?: TextDecoder.decode(byteArrayOf(), 204)))
            }
        }

        override fun onVideoDownloadSuccess() {
            log(
                DefaultTagLogger.instance,
                TextDecoder.decode(byteArrayOf(), 6),
                StringDecoder.decode(byteArrayOf(), 16)
            )
        }

        /**
         * Only the map is logged. The post-back listener is not used.
         */
        override fun onLpCustomEventCallBack(p0: HashMap<String, Any?>?, p1: NativeCPUManager.DataPostBackListener?) {
            log(
                DefaultTagLogger.instance,
                StringDecoder.decode(byteArrayOf(), 44),
                StringDecoder.decode(byteArrayOf(), 142) + p0
            )
        }

        override fun onVideoDownloadFailed() {
            log(
                DefaultTagLogger.instance,
                StringDecoder.decode(byteArrayOf(), 142),
                TextDecoder.decode(byteArrayOf(), 54)
            )
        }

        override fun onExitLp() {
            log(
                DefaultTagLogger.instance,
                StringDecoder.decode(byteArrayOf(), 71),
                TextDecoder.decode(byteArrayOf(), 190)
            )
        }

        /**
         * Because msg is appended as Any?, a null message shows up as the text "null" in the log
         * line.
         */
        override fun onDisLikeAdClick(code: Int, msg: String?) {
            val logger = DefaultTagLogger.instance
            val tag = TextDecoder.decode(byteArrayOf(), 163)
            val builder = StringBuilder()
            StringTemplates.appendDecoded(byteArrayOf(), 52, builder, code)
            log(
                logger,
                tag,
                builder.append(TextDecoder.decode(byteArrayOf(), 146)).append(msg as Any?).toString()
            )
        }

    }

    /**
     * Each instance serves one descriptor. It keeps the context for the handler calls made in
     * onNotifyPerformance.
     */
    internal class CpuNativeStatusListener(
        val context: Context,
        private val placementId: String,
        private val cpuAd: TaskDescriptor
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The handler is looked up in Registry by placementId. A null result makes the forwarding
         * calls below do nothing.
         */
        private val lazyConfig = lazyLoad {
            Registry.getInstance().getHandler(placementId)
        }

        /**
         * This callback and the remaining status callbacks, apart from onNotifyPerformance, only
         * write a log line.
         */
        override fun onAdDownloadWindowShow() {
            log(
                DefaultTagLogger.instance,
                TextDecoder.decode(byteArrayOf(), 109),
                StringDecoder.decode(byteArrayOf(), 176)
            )
        }

        override fun onAdStatusChanged(p0: String?, p1: Int) {
            log(
                DefaultTagLogger.instance,
                TextDecoder.decode(byteArrayOf(), 201),
                StringDecoder.decode(byteArrayOf(), 254) + p0 + TextDecoder.decode(byteArrayOf(), 50) + p1
            )
        }

        override fun onNotifyPerformance(p0: String?) {
            // Only one performance value triggers forwarding. Type 4 descriptors go to
            // onAuthSuccess with a new Request2, and every other type goes to onInit with the
            // descriptor itself.
            if (p0 == StringDecoder.decode(byteArrayOf(), 199)) {
                if (cpuAd.type == 4) {
                    lazyConfig.value?.onAuthSuccess(
                        context,
                        Request2(StringDecoder.decode(byteArrayOf(), 62))
                    )
                } else {
                    lazyConfig.value?.onInit(context, cpuAd)
                }
            }
            // The value is logged for every event, whether or not it was forwarded.
            log(
                DefaultTagLogger.instance,
                StringDecoder.decode(byteArrayOf(), 22),
                TextDecoder.decode(byteArrayOf(), 44) + p0
            )
        }

        override fun onPermissionShow() {
            log(
                DefaultTagLogger.instance,
                TextDecoder.decode(byteArrayOf(), 43),
                StringDecoder.decode(byteArrayOf(), 27)
            )
        }

        override fun onPermissionClose() {
            log(
                DefaultTagLogger.instance,
                StringDecoder.decode(byteArrayOf(), 223),
                TextDecoder.decode(byteArrayOf(), 205)
            )
        }

        override fun onPrivacyClick() {
            log(
                DefaultTagLogger.instance,
                StringDecoder.decode(byteArrayOf(), 110),
                TextDecoder.decode(byteArrayOf(), 77)
            )
        }

        override fun onPrivacyLpClose() {
            log(
                DefaultTagLogger.instance,
                TextDecoder.decode(byteArrayOf(), 31),
                TextDecoder.decode(byteArrayOf(), 31)
            )
        }
    }
}
