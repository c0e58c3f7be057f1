/*
 * Logs each event of one ad request under a tag built from the request name, and starts a timer at
 * construction (30000 ms by default). When a non-null ad arrives for an accepted request, it marks
 * the ad LOADED and stores a CachedAdLoader in AdCache. The timeout path and finish both move the
 * inherited state through finishWith.
 */
package app.page.view

import app.ad.media.AdState
import app.ad.media.CachedAdLoader
import app.ads.cache.AdCache
import adsdk.ads.manager.core.AdErrorInfo
import app.ads.manager.AdListener
import app.config.helper.ConfigHelper
import app.image.config.ConfigNameHolder
import app.logging.log
import app.net.request.TypedName
import app.res.ResourceIds
import app.ui.setupClickListeners

open class TimeoutCallback(
    private val request: TypedName,
    private val timeoutMillis: Long = 30000
)  : TimedLogger(), AdListener{


    /**
     * Built once per instance; every log call in this class uses it as its tag, so entries can be
     * matched to the request name.
     */
    private val tag3 = "${setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 37)}${request.name}]"

    init {
        // Runs during construction, so elapsed waiting is measured from when the callback is
        // created.
        startTimer(timeoutMillis)
    }

    fun logMessage(info: AdErrorInfo) {
        ConfigNameHolder.instance.log(tag3, setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 159) + info.toJson())
    }
    override fun logEvent(ad: AdManager.AdParam?, error: AdErrorInfo?) {
        // Ad fields are joined only when ad is not null, otherwise a fixed text is used; the error
        // part prints as null when error is null.
        ConfigNameHolder.instance.log(tag3, "${setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 103)}${ ad?.let { ResourceIds.StringDecoder.decode( byteArrayOf(), 194) + it.timeout+ setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 29)+it.type+ ResourceIds.StringDecoder.decode( byteArrayOf(), 29)+it.sid+ setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 230)+it.posId+ ResourceIds.StringDecoder.decode( byteArrayOf(), 22)+it.network+ setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 0)+it.adCode }?: ResourceIds.StringDecoder.decode( byteArrayOf(), 74)}${ ResourceIds.StringDecoder.decode( byteArrayOf(), 89)}${error?.toJson()}")
    }

    override fun onAdLoaded(ad: AdManager.AdParam?) {
        val builder = StringBuilder()
            .append(ResourceIds.StringDecoder.decode(byteArrayOf(), 22)).append(label)
            .append(setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 198)).append(getElapsedTime())
        ConfigNameHolder.instance.log(
            tag3,
            ResourceIds.StringBuilderDecoder.appendDecoded(byteArrayOf(), 255, builder)
        )
        ad?.let  {
           // Only a non-null ad whose request passes isAccepted is cached, keyed by request.value
           // rather than the name used in the tag.
           if (ConfigHelper.isAccepted(request)) {
                ConfigHelper.updateState(it, AdState.LOADED)
                val cached = CachedAdLoader(request, ad)
                AdCache.getInstance().addEntry(request.value, cached)

            }
        }

        // True unless all three hold: the instance is closed, released is set and completed is
        // set.
        if (!isClosed() || !released.get() || !completed.get()) {
            finishWith(AdState.ERROR)
        }
    }

    override fun onTimeout() {
        ConfigNameHolder.instance.log(tag3, ResourceIds.StringDecoder.decode( byteArrayOf(), 24))
        runOnMain(AdState.TIMEOUT,  ResourceIds.StringDecoder.decode( byteArrayOf(), 149))
        finishWith(AdState.CLOSED)
    }


    fun logState() {
        val builder = StringBuilder()
            .append(ResourceIds.StringDecoder.decode(byteArrayOf(), 152)).append(getElapsedTime())
        ConfigNameHolder.instance.log(tag3, ResourceIds.StringBuilderDecoder.appendDecoded(byteArrayOf(), 202, builder))
    }

    override fun finish() {
        val builder = StringBuilder()
            .append(setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 69)).append(getElapsedTime())
        ConfigNameHolder.instance.log(tag3, ResourceIds.StringBuilderDecoder.appendDecoded(byteArrayOf(), 35, builder))

        // TIMEOUT is applied only while not yet closed, then CLOSED is applied in every case, and
        // the timer is cancelled last.
        if (!isClosed()) {
            finishWith(AdState.TIMEOUT)
        }
        finishWith(AdState.CLOSED)


        cancelTimer()
    }



}
