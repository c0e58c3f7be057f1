/*
 * Shows a web-drawn page in an activity and answers the page's ad requests. onCreate builds a
 * WebDrawManager and passes it an AdBridge that holds both the activity and that manager. The
 * manager calls the bridge to load, check, lay out and close ads, to forward analytics events and
 * to close the page, and the bridge reports load outcomes back through returnAdResult. Every view
 * change the bridge makes is posted to TaskRunner rather than run inside the callback, and adType
 * and containerView keep state between calls.
 */
package app.tallara.ad

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.download.Callback2
import app.ad.sdk.image.config.AdCache
import app.image.config.RequestConfig
import ui.model.TaggedValue
import app.net.request.TypedName
import app.core.common.base.ui.activity.BaseActivity
import app.core.common.base.util.log.Logger
import base.framework.common.core.support.log.Logger.LogEntry
import app.cache3.AnalyticsHub
import app.h5.play.R
import app.h5.play.draw.ClearViewTask
import app.h5.play.draw.LayoutTask
import app.text.builder.append.DecodedAppender
import app.text.codec.bytes.xor.ByteArrayStringDecoder
import app.widget.view.support.util.cleanup.AdLogger
import lqd.webdraw.WebDrawManager
import platform.app.activity.HostActivity
import platform.strings.codec.xor.StringCipher
import runtime.core.exec.thread.main.TaskRunner

class TallaRaActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same manager instance goes to the bridge so that ad callbacks can report their
        // results to the manager that asked for them.
        val tallaRaManager = WebDrawManager(this)
        tallaRaManager.openTallaRa(this, false, AdBridge(this, tallaRaManager))
    }

    override fun setupViews() {
    }

    /**
     * activity may be null; the view and finish calls are then skipped.
     */
    class AdBridge(val activity: HostActivity?, val tallaRa: WebDrawManager) :
        WebDrawManager.DrawListener {
        var containerView: ViewGroup? = null
        var adType: String = ""

        override fun onOpenAd(str: String?) {

            logger.log(ByteArrayStringDecoder.decode(byteArrayOf(), 172) + str + "")
            val key = str ?: ""
            // The type stays empty when there is no fetcher, when the key has no match, or when
            // the match has a null type; a null str is looked up as an empty key.
            val next: TypedName? = RequestConfig.getInstance().findFirstFetcher()?.find(key, 0)
            var type = ""
            if (next != null) {
                val typed = next.type
                if (typed != null) {
                    type = typed
                }
            }
            // A val copy of the final type is what the callback captures.
            val tempType = type
            AdCache.instance.loadAd(key, activity, activity, object : Callback2<Any?> {
                override fun accept(o1: Any?) {
                    val adResult = o1 as TaggedValue<*>

                    // XOR-chain decode of an embedded string
                    val bytes = byteArrayOf()
                    for (index in 5 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (167.toByte().toInt() xor bytes[0].toInt()).toByte()
                    logger.log(
                        String(bytes, Charsets.UTF_8) + ByteArrayStringDecoder.decode(byteArrayOf(), 48) + adResult
                    )
                    // Only two outcomes are reported. Kind ordinal 6 sends status 0 and ordinal 7
                    // sends status 1. Any other ordinal, for example 3, sends nothing back to the
                    // manager.
                    val ordinal = adResult.kind.ordinal
                    if (ordinal != 6) {
                        if (ordinal == 7) {
                            tallaRa.returnAdResult(tempType, 1, key)
                        }
                    } else {
                        tallaRa.returnAdResult(tempType, 0, key)
                    }
                }
            })
        }

        override fun openMsgAd(key: String?, top1: Int, top2: Int, bottom1: Int, bottom2: Int) {
            val log = logger
            val builder = StringBuilder()
            DecodedAppender.appendString(byteArrayOf(), 87, builder, key)
            DecodedAppender.appendInt(byteArrayOf(), 179, builder, top1)
            DecodedAppender.appendInt(byteArrayOf(), 135, builder, top2)
            DecodedAppender.appendIntVariant(byteArrayOf(3, 35), 47, builder, bottom1)
            log.log(
                builder.append(ByteArrayStringDecoder.decode(byteArrayOf(), 218)).append(bottom2).append(')')
                    .toString()
            )
            // A null or empty key falls back to the embedded default instead of leaving adType
            // blank.
            adType = if (key != null && key.length != 0) key else {
                // XOR-chain decode of an embedded string
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (150.toByte().toInt() xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            }

            if (activity != null) {
                val container: ViewGroup = activity.findViewById<FrameLayout>(R.id.webViewContainer)
                var webView: WebView? = null
                // The scan stops at the first WebView child, so any later WebView in the container
                // is ignored.
                for (index in 0..<container.childCount) {
                    val view = container.getChildAt(index)
                    if (view is WebView) {
                        webView = view
                        break
                    }
                }
                // Without a WebView nothing is posted, and the call only updates adType and logs.
                if (webView != null) {
                    // Both top values at zero mean clear. For example, (0, 0) posts ClearViewTask,
                    // while (0, 40) posts a layout. The bottom values are only logged.
                    if (top2 == 0 && top1 == 0) {
                        logger.logInfo(ByteArrayStringDecoder.decode(byteArrayOf(), 179))
                        TaskRunner.instance.post(ClearViewTask(webView))
                    } else {
                        val context = webView.context
                        // The arguments go to LayoutTask with top2 before top1, the reverse of the
                        // parameter order.
                        TaskRunner.instance.post(LayoutTask(this, context, webView, top2, top1))
                    }
                }
            }
        }

        override fun closeAd(key: String?) {

            logger.log(
                StringBuilder().append(ByteArrayStringDecoder.decode(byteArrayOf(), 50)).append(key)
                    .append(']').toString()
            )
            // The field is cleared before the post, so a second closeAd posts a null group, which
            // the runnable ignores.
            val viewGroup = this.containerView
            this.containerView = null
            TaskRunner.instance.post(ClearViewsRunnable(viewGroup))
        }

        override fun onIsAdReady(key: String?): Boolean {

            logger.log(StringBuilder().append(ByteArrayStringDecoder.decode(byteArrayOf(), 164)).append(key).append(']').toString())
            // The ad counts as ready when the first fetcher finds the key, with a null key looked
            // up as empty. No fetcher means not ready.
            return RequestConfig.getInstance().findFirstFetcher()?.find(key.orEmpty(), 0) != null
        }

        override fun onEvent(key: String?, params: Map<String?, String?>?) {
            val log = logger
            val sb = StringBuilder()
            DecodedAppender.appendString(byteArrayOf(), 101, sb, key)
            sb.append(ByteArrayStringDecoder.decode(byteArrayOf(), 192)).append(params?.size).append(
                ')')
            log.log(
                sb.toString()
            )
            // A null or empty key drops the event, and null params are sent as an empty map.
            if (!key.isNullOrEmpty()) {
                AnalyticsHub.dispatchEvent(key, params ?: emptyMap())
            }
        }

        override fun onDrawClose() {
            logger.log(StringCipher.decode(byteArrayOf(), 136))
            // Closing the drawn page ends the hosting activity when there is one.
            activity?.finish()
        }

        /**
         * The getter runs on every access, so the logger is fetched again for each use rather than
         * stored.
         */
        val logger: LogEntry
            get() = Logger.getInstance(
                StringCipher.decode(
                    byteArrayOf(),
                    198
                )
            )

        private class ClearViewsRunnable(private val group: ViewGroup?) :
            Runnable {
            override fun run() {
                val viewGroup: ViewGroup = this.group ?: return
                // The views are handed to AdLogger.releaseViews before removeAllViews detaches
                // them from the group.
                AdLogger.releaseViews(viewGroup)
                viewGroup.removeAllViews()
            }
        }
    }
}
