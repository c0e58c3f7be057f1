/*
 * Decides per route whether an ad page may be shown. It derives a feature key from the route's
 * country code and checks it against the AdCache config. It then logs one analytics event carrying
 * the root path, enabled status, key, ad type and event name. When enabled, it returns a
 * PlaqueAdFragment whose callback reports loading, success and empty states to EventTracker under
 * the source name and starts the navigator on error. Otherwise it marks the key blocked, starts
 * the navigator and throws CodedException 211. The path element is built once per launcher.
 */
package app.tormevex.ui

import android.os.Bundle
import app.cache3.AnalyticsHub
import app.core.util.CodedException
import app.databinding.state.StringTable
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory
import app.tormevex.SheetProvider
import app.image.config.AdCache
import app.image.config.RequestConfig
import app.net.request.StateChangeHandler
import app.rate.config.PromptConfig
import app.route.RouteTable
import app.service2.Navigator
import app.storage.scan.EventTracker
import app.support.codec.StringCodec
import app.support.log.LogUtil
import app.support.text.StringDecoder
import androidx.fragment.app.Fragment

class SheetLauncher(private val source: RouteFactory.Route2) : SheetProvider {
    /**
     * Built lazily on first use and then reused, so every createFragment call parses entries on
     * the same instance.
     */
    private val pathElement by lazy { source.build() }

    override fun createFragment(route: RouteTable.RouteRule, navigator: Navigator): Fragment {
        val featureKey = StringTable.lookup(route.contryCode)
        val cache = AdCache
        val isEnabled = cache.config().isEnabled(featureKey)

        val element = pathElement
        element.parseEntries()
        val rootName = element.joinedPath
        // Falls back to a fixed string when no factory is registered for the key or its type is
        // null.
        val adTypeName = RequestConfig.registry().findFactory(featureKey)?.getType() ?: StringDecoder.decode(byteArrayOf(), 238)


        // Only this status value depends on isEnabled, so the logged event records whether the ad
        // was allowed.
        val resultStatus = if (isEnabled) StringCodec.decode(byteArrayOf(), 17) else StringCodec.decode(byteArrayOf(), 23)
        val eventName = StringDecoder.decode(byteArrayOf(), 127)
        val trackingParams = LogUtil.newParams(byteArrayOf(), 176, eventName)
        trackingParams.put(StringDecoder.decode(byteArrayOf(), 176), rootName)
        trackingParams.put(StringCodec.decode(byteArrayOf(), 243), resultStatus)
        trackingParams.put(StringCodec.decode(byteArrayOf(), 205), featureKey)
        trackingParams.put(StringCodec.decode(byteArrayOf(), 35), adTypeName)
        trackingParams.put(StringDecoder.decode(byteArrayOf(), 18), eventName)
        // The event is logged before branching, so it is sent for both enabled and blocked keys.
        LogUtil.logEvent(byteArrayOf(), 10, AnalyticsHub, trackingParams)

        if (isEnabled) {
            val adRequestCallback: StateChangeHandler = object : StateChangeHandler {
                override fun onError() {
                    // On error, navigation continues just as it does for a blocked key.
                    navigator.start()
                }

                override fun onLoading() {
                    EventTracker.trackEvent(source.name, mapOf(StringDecoder.decode(byteArrayOf(), 147) to StringCodec.decode(byteArrayOf(), 199)))
                }

                override fun onSuccess() {
                    EventTracker.trackEvent(source.name, mapOf(StringDecoder.decode(byteArrayOf(), 139) to StringDecoder.decode(byteArrayOf(), 30)))
                }

                override fun onEmpty() {
                    EventTracker.trackEvent(source.name, mapOf(StringDecoder.decode(byteArrayOf(), 222) to StringCodec.decode(byteArrayOf(), 80)))
                }
            }
            val adFragment = PlaqueAdFragment()
            val adArguments = Bundle()
            adArguments.putString(PlaqueAdFragment.ARG_KEY, featureKey)
            adFragment.setArguments(adArguments)
            adFragment.setAdRequestCallback(adRequestCallback)
            adFragment.setPathElement(element)
            return adFragment
        } else {
            // The key is marked blocked and navigation is started before throwing, so the caller
            // gets the exception after the navigator is already running.
            cache.config().markBlocked(featureKey)
            navigator.start()
            throw CodedException(211, LogUtil.decode(byteArrayOf(), 67, LogUtil.newStringBuilder(featureKey)))
        }
    }


    /**
     * Same prompt settings as SheetFactory: gravity 1, enabled, not visible.
     */
    override fun configure(config: PromptConfig) {
        config.gravity = 1
        config!!.isEnabled = true
        config!!.isVisible = false
    }

}
