/*
 * Builds unlock red-pack dialogs and gives each one a top text, a bottom text and two AppInfo
 * callbacks that send analytics. create decodes the two texts and reads the host route once. The
 * top callback keeps that route, so its events carry the route's query map as it was when the
 * fragment was built. The bottom callback is one shared, stateless instance that records page
 * views. Both callbacks pick a branch from the event's ordinal, and a null event or an unlisted
 * ordinal does nothing.
 */
package app.redpack.unlock

import android.os.Bundle
import ad.config.model.AppConfig
import ad.config.model.PathRoute
import app.cache3.AnalyticsHub
import app.rate.config.PromptConfig
import app.redpack.unlock.ClickHandler
import app.redpack.host.RouteSource
import app.service2.Starter
import base.text.EventStrings
import base.ui.ScreenMetrics
import common.codec.StringCodec
import androidx.fragment.app.Fragment
import sdk.ad.event.AppInfo
import sdk.callback.Callback2

/**
 * The host RouteSource is read on each create call, so every fragment gets the route current at
 * that moment.
 */
class RedPackFragmentFactory(val host: RouteSource) : ClickHandler {

    /**
     * Sets gravity 17, makes the four margins equal to the same ScreenMetrics.margin() value, and
     * turns the prompt on.
     */
    override fun configure(config: PromptConfig) {
        config.gravity = 17
        config.setMargins(
            ScreenMetrics.margin(),
            ScreenMetrics.margin(),
            ScreenMetrics.margin(),
            ScreenMetrics.margin(),
        )
        config.enabled = true
    }

    /**
     * The rule and starter arguments are not read. Each call decodes the texts again and builds a
     * new top callback.
     */
    override fun create(rule: AppConfig.RouteRule, starter: Starter): Fragment {
        // Encoded text: each byte is XOR-chained with the one before it, the first one with a fixed key.
        val bs = byteArrayOf()
        // The loop runs from the top index down, so each byte is combined with its neighbour
        // before that neighbour is decoded itself.
        for (i in 9 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 150).toByte()
        val bottomText = String(bs, Charsets.UTF_8)
        val route = host.route()
        val bs1 = byteArrayOf()
        for (i in 8 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 32).toByte()
        val topText = String(bs1, Charsets.UTF_8)
        // The top callback is created for each fragment because it holds this fragment's route.
        // The bottom callback is the singleton shared by every fragment.
        val topAction = CapturingEventConsumer(route)
        val bottomAction = EventLogConsumer.instance
        return UnlockRedPackFragment().also {
            // The texts and callbacks are set as plain properties on the fragment, and the Bundle
            // stays empty.
            it.arguments = Bundle()
            it.topText = topText
            it.bottomText = bottomText
            it.topAction = topAction
            it.bottomAction = bottomAction
        }
    }

    /**
     * Sends an event for ordinals 3, 4 and 6, each with the query map of the route captured in
     * create.
     */
    class CapturingEventConsumer(val route: PathRoute) : Callback2<AppInfo> {
        override fun accept(event: AppInfo?) {
            when (event?.ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    for (i in 11 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (188 xor bs[0].toInt()).toByte()
                    AnalyticsHub.trackEvent(
                        String(bs, Charsets.UTF_8),
                        map = route.getQuery(),
                    )
                }
                // Ordinal 4 sends three events in this order, all with the same query map: the
                // name from EventStrings.eventName(), then a name decoded by EventStrings.decode
                // with key 251, then one decoded by StringCodec.decodeString with key 194.
                4 -> {
                    AnalyticsHub.trackEvent(
                        EventStrings.eventName(),
                        map = route.getQuery(),
                    )
                    val bs = byteArrayOf()
                    EventStrings.decode(bs, 251)
                    AnalyticsHub.trackEvent(
                        String(bs, Charsets.UTF_8),
                        map = route.getQuery(),
                    )
                    val bs2 = byteArrayOf()
                    AnalyticsHub.trackEvent(
                        StringCodec.decodeString(bs2, 194, bs2, Charsets.UTF_8),
                        map = route.getQuery(),
                    )
                }
                6 -> {
                    val bs = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (249 xor bs[0].toInt()).toByte()
                    AnalyticsHub.trackEvent(
                        String(bs, Charsets.UTF_8),
                        map = route.getQuery(),
                    )
                }
            }
        }
    }

    /**
     * Records ordinals 3 and 4 as page views through trackPage. It sends no route data and keeps
     * no state, which is why one shared instance is enough.
     */
    class EventLogConsumer : Callback2<AppInfo> {
        override fun accept(event: AppInfo?) {
            when (event?.ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    for (i in 14 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 110).toByte()
                    AnalyticsHub.trackPage(String(bs, Charsets.UTF_8))
                }
                4 -> {
                    val bs = byteArrayOf()
                    for (i in 15 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 76).toByte()
                    AnalyticsHub.trackPage(String(bs, Charsets.UTF_8))
                }
            }
        }

        companion object {
            val instance = EventLogConsumer()
        }
    }

    companion object {
        init {
            // Decodes a string at class load; the result is not used.
            val bs = byteArrayOf()
            // Unlike the loops in create, this bound comes from the array's own size and not from
            // a fixed count.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (99 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
