/*
 * Drives ad loading for one placement. requestLoad and loadNext take the next queued session or,
 * when asked to create one, build a load task from the first configured fetcher, then either
 * finish it from the ad cache or ask the ad SDK to load. A shared loading flag lets only one SDK
 * request run at a time; while it is set, sessions go back into adQueue and tasks are failed.
 * Before each SDK request an AdLoadListener is registered under the position's strategy key, and
 * its status callbacks clear the flag and call requestLoad again, so the placement keeps draining
 * its queue one request after another.
 */
package ad.placement.loader

import android.text.TextUtils
import androidx.appcompat.app.nat.vm.ANat
import app.ads.cache.AdCache
import app.ads.cache.AdLoadTask
import app.page.view.TimeoutCallback
import app.net.session.Session
import app.net.session.SessionImpl
import app.util.queue.ItemQueue
import app.ad.media.AdState
import app.image.config.ConfigNameHolder
import app.image.config.RequestConfig
import app.net.request.Request2
import app.logging.log
import app.platform.util.log.core.output.AdLogger
import adsdk.ads.manager.core.AdErrorInfo
import app.sdk.ad.manager.AdRegistry
import adsdk.ads.manager.core.AdSdk
import tools.text.codec.decoder.StringDecoder as ByteStringLookup
import app.util.text.builder.LogUtil
import java.util.concurrent.atomic.AtomicBoolean
import res.strings.encoded.table.StringDecoder

private const val TAG_AD_MANAGER = "ad-manager"

class AdPlacementLoader(
        @JvmField val placement: String
) {
    /**
     * Built once per loader from a decoded prefix, the placement and a closing bracket, and used
     * as the tag for the loader's own log lines.
     */
    @JvmField
    val logTag = ByteStringLookup.decode(byteArrayOf(), 204) + placement + "]"

    /**
     * Receives status changes for one session or task; it is built on the session's parent and
     * forwards every status to the session before acting on it.
     */
    inner class AdLoadListener(@JvmField val ad: Session) : TimeoutCallback(ad.parent) {
        override fun setTag(status: AdState, reason: String) {
            super.setTag(status, reason)
            ad.transition(status, reason)
            when (status) {
                // A load that ends without an ad (the SDK's end or error comes as TIMEOUT) frees the placement
                AdState.NO_AD, AdState.TIMEOUT -> {
                    loading.set(false)
                    if (ad is AdLoadTask) {
                        // Only a load task pulls the next queued item here, and with create false,
                        // so a request that ends without an ad never builds a fresh task by
                        // itself.
                        requestLoad(false)
                    }
                }
                AdState.LOADED -> {
                    loading.set(false)

                    val adManager = AdRegistry.instance()
                    val position = ad.parent.name
                    val positionKey = ANat.getStrategyName(position)
                    if (!TextUtils.isEmpty(positionKey)) {
                        // Once loaded, this position's registry entry is set to null, so the
                        // listener is no longer stored there.
                        adManager.listeners.put(positionKey, null)
                    }
                    // A fresh task may be created only when the isClosed flag is set and the
                    // loaded item is a session; otherwise only already queued items are served.
                    requestLoad(isClosed && ad is SessionImpl)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Logs the create flag with the placement and defers to loadNext; loadNext and the listener
     * call it again after each finished step, which keeps the chain going.
     */
    fun requestLoad(create: Boolean) {
        val logUtil = ConfigNameHolder.instance
        logUtil.log(logTag, LogUtil.build(StringBuilder().append(ByteStringLookup.decode(byteArrayOf(), 44)).append(create).append('['), placement, ']'))
        loadNext(create)
    }

    fun loadNext(create: Boolean) {
        val logUtil = ConfigNameHolder.instance
        logUtil.log(logTag, LogUtil.build(StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 225))
                .append(create)
                .append(StringDecoder.decode(byteArrayOf(), 10))
                .append(adQueue.items.size)
                .append(ByteStringLookup.decode(byteArrayOf(), 21)),
                placement,
                ']'))
        // Queued items come first; creating a task is considered only when the queue is empty.
        var ad = adQueue.items.poll()
        if (ad == null && create) {
            val cache = AdCache.instance
            val config = RequestConfig.getInstance()
            val loader = config.findFirstFetcher()
            if (loader == null) {
                logUtil.log(ByteStringLookup.decode(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 115))
            } else {
                // If the fetcher finds nothing for this placement, no task is built and the method
                // ends at the null check below.
                val task = loader.find(placement, 2)
                if (task == null) {
                    logUtil.log(StringDecoder.decode(byteArrayOf(), 45), ByteStringLookup.decode(byteArrayOf(), 34) + placement)
                } else {
                    var supportLoad = false
                    // New tasks are made only when skipMemory is true and the cache has nothing
                    // available for the task; then at least one of the task's name, type or value
                    // must be listed in the config's tags, aliases or names. A task whose name is
                    // in tags qualifies even if its type and value appear nowhere.
                    if (!RequestConfig.getInstance().skipMemory) {
                        logUtil.log(ByteStringLookup.decode(byteArrayOf(), 151), ByteStringLookup.decode(byteArrayOf(), 220) + task.value)
                    } else if (cache.hasAvailable(task)) {
                        logUtil.log(StringDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 101) + task.value)
                    } else {
                        supportLoad = RequestConfig.getInstance().tags.contains(task.name) || RequestConfig.getInstance().aliases.contains(task.type) || RequestConfig.getInstance().names.contains(task.value)
                    }
                    ad = if (supportLoad) {
                        AdLoadTask(Request2(task.name), task, null)
                    } else {
                        logUtil.log(ByteStringLookup.decode(byteArrayOf(), 131), ByteStringLookup.decode(byteArrayOf(), 240) + placement)
                        null
                    }
                }
            }
        }
        // Reached with null when the queue was empty and create was false, no fetcher or task was
        // found, or the task did not qualify; no state changes.
        if (ad == null) {
            logUtil.log(logTag, ByteStringLookup.decode(byteArrayOf(), 182))
            return
        }
        var shouldRequestAd = false
        val isSession = ad is SessionImpl
        if (isSession) {
            // A session first tries to reuse a cached ad before a new request
            val newAd = AdCache.instance.loadEntry((ad as SessionImpl).entryKey)
            if (newAd != null) {
                logUtil.log(logTag, ByteStringLookup.decode(byteArrayOf(), 71) + newAd.id)
                // A cached entry completes the session at once: it is attached, moved through
                // SHOWING to FINISHED, and requestLoad(true) follows, since isSession is always
                // true on this path.
                ad.attach(newAd)
                ad.updateStatus(AdState.SHOWING)
                ad.updateStatus(AdState.FINISHED)
                requestLoad(isSession)
            } else {
                logUtil.log(logTag, StringDecoder.decode(byteArrayOf(), 157))
                shouldRequestAd = true
            }
        } else {
            logUtil.log(logTag, ByteStringLookup.decode(byteArrayOf(), 72))
            shouldRequestAd = true
        }
        logUtil.log(logTag, StringDecoder.decode(byteArrayOf(), 53) + shouldRequestAd + ByteStringLookup.decode(byteArrayOf(), 180) + loading.get())
        if (shouldRequestAd) {
            // While a request is pending, a session goes back into adQueue for a later loadNext,
            // whereas a task is marked FAILED and dropped.
            if (loading.get()) {
                logUtil.log(logTag, ByteStringLookup.decode(byteArrayOf(), 90))
                if (isSession) {
                    adQueue.items.add(ad)
                } else {
                    ad.transition(AdState.FAILED, StringDecoder.decode(byteArrayOf(), 176))
                }
                return
            }
            val position = ad.parent
            logUtil.log(logTag, ByteStringLookup.decode(byteArrayOf(), 49) + position)
            // Tasks only: when the first fetcher covers this position and the cache already has an
            // ad for it, the task is marked SKIPPED and FINISHED and the queue is drained without
            // creating.
            if (ad is AdLoadTask) {
                val loader2 = RequestConfig.getInstance().findFirstFetcher()
                var adPriorityFetcher = false
                if (loader2 != null && loader2.contains(position)) {
                    adPriorityFetcher = true
                }
                if (adPriorityFetcher && AdCache.instance.hasAvailable(position)) {
                    logUtil.log(logTag, ByteStringLookup.decode(byteArrayOf(), 212))
                    ad.transition(AdState.SKIPPED, StringDecoder.decode(byteArrayOf(), 195))
                    ad.updateStatus(AdState.FINISHED)
                    requestLoad(false)
                    return
                }
            }
            // Set before the SDK call; in this class it is cleared only by AdLoadListener.setTag
            // on NO_AD, TIMEOUT or LOADED.
            loading.set(true)
            val batches: Int = ad.batches
            val size: Int = ad.windowSize
            val builder = StringBuilder()
            LogUtil.appendDecoded(byteArrayOf(), 248, builder, batches)
            logUtil.log(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 137)).append(size).toString())
            var sessionId = -1
            // If either batches or windowSize is positive, the SDK gets both values, so batches 0
            // with size 3 takes this branch; when both are zero or negative the single-argument
            // loadAD is used.
            if (batches > 0 || size > 0) {
                val adManager = AdRegistry.instance()
                val position1 = position.name
                val adLoadListenerImpl = AdLoadListener(ad)
                val positionKey = ANat.getStrategyName(position1)
                AdLogger.d(TAG_AD_MANAGER, " loadAD -- $positionKey")

                if (!TextUtils.isEmpty(positionKey)) {
                    adManager.listeners.put(positionKey, adLoadListenerImpl)
                    sessionId = AdSdk.getInstance().loadAD(position1, batches, size)
                    AdLogger.d(TAG_AD_MANAGER, " loadAD --   sessionId = $sessionId")
                    // A non-negative id means the SDK accepted the request; the method returns
                    // with loading still set and waits for the listener's callback.
                    if (sessionId >= 0) {
                        adLoadListenerImpl.logState()
                        return
                    }
                    // Negative ids map to error codes: -1 to -5 each get a fixed message, so -3
                    // becomes code "-3" with "max limit"; any other value, say -7, uses
                    // LogUtil.errorMessage(-7, "") as the code with empty message fields.
                    var errorInfo: AdErrorInfo? = null
                    if (sessionId == -1) {
                        errorInfo = AdErrorInfo("-1", "no this position", "", "")

                    } else if (sessionId == -2) {
                        errorInfo = AdErrorInfo("-2", "ad is loading", "", "")

                    } else if (sessionId == -3) {
                        errorInfo = AdErrorInfo("-3", "max limit", "", "")

                    } else if (sessionId == -4) {
                        errorInfo = AdErrorInfo("-4", "can load sid is null", "", "")

                    } else if (sessionId == -5) {
                        errorInfo = AdErrorInfo("-5", "load placement is error", "", "")

                    } else {
                        errorInfo = AdErrorInfo(LogUtil.errorMessage(sessionId, ""), "", "", "")
                    }
                    AdLogger.d(TAG_AD_MANAGER, " loadAD --   error ： " + errorInfo?.toJson())
                    // The error goes to the listener and complete() is called on it; this method
                    // does not reset loading on this path.
                    adLoadListenerImpl.logMessage(errorInfo!!)
                    adLoadListenerImpl.complete()
                } else {
                    // With an empty strategy key the SDK is not called and the listener is never
                    // registered, yet it still receives error "-1" and complete().
                    val errorInfo: AdErrorInfo = AdErrorInfo("-1", "no this position", "", "")
                    adLoadListenerImpl.logMessage(errorInfo)
                    adLoadListenerImpl.complete()
                }

            } else {
                // Same steps as the branch above except for the single-argument loadAD; the id
                // checks and error mapping are identical.
                val adManager = AdRegistry.instance()
                val position1 = position.name
                val adLoadListenerImpl = AdLoadListener(ad)
                val positionKey = ANat.getStrategyName(position1)
                AdLogger.d(TAG_AD_MANAGER, " loadAD -- $positionKey")

                if (!TextUtils.isEmpty(positionKey)) {
                    adManager.listeners.put(positionKey, adLoadListenerImpl)
                    sessionId = AdSdk.getInstance().loadAD(position1)
                    AdLogger.d(TAG_AD_MANAGER, " loadAD --   sessionId = $sessionId")
                    if (sessionId >= 0) {
                        adLoadListenerImpl.logState()
                        return
                    }
                    var errorInfo: AdErrorInfo? = null
                    if (sessionId == -1) {
                        errorInfo = AdErrorInfo("-1", "no this position", "", "")

                    } else if (sessionId == -2) {
                        errorInfo = AdErrorInfo("-2", "ad is loading", "", "")

                    } else if (sessionId == -3) {
                        errorInfo = AdErrorInfo("-3", "max limit", "", "")

                    } else if (sessionId == -4) {
                        errorInfo = AdErrorInfo("-4", "can load sid is null", "", "")

                    } else if (sessionId == -5) {
                        errorInfo = AdErrorInfo("-5", "load placement is error", "", "")

                    } else {
                        errorInfo = AdErrorInfo(LogUtil.errorMessage(sessionId, ""), "", "", "")
                    }
                    AdLogger.d(TAG_AD_MANAGER, " loadAD --   error ： " + errorInfo?.toJson())
                    adLoadListenerImpl.logMessage(errorInfo!!)
                    adLoadListenerImpl.complete()
                } else {
                    val errorInfo: AdErrorInfo = AdErrorInfo("-1", "no this position", "", "")
                    adLoadListenerImpl.logMessage(errorInfo)
                    adLoadListenerImpl.complete()
                }
            }

        }
    }

    /**
     * Items waiting for this placement; loadNext removes one per call with poll, and sessions that
     * meet a pending request are added back.
     */
    @JvmField
    val adQueue: ItemQueue<Session> = ItemQueue()

    /**
     * True while an SDK request started by this loader is pending; loadNext reads it to refuse a
     * second request.
     */
    @JvmField
    var loading = AtomicBoolean(false)
}
