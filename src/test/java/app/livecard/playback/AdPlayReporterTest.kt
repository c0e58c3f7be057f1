/*
 * Checks that AdPlayReporter forwards play events to the listener it reaches through the holder's
 * GalleryScreen, BaseLayer and mAdListener chain. Start, pause, continue and complete are
 * forwarded, while reset is not. The params merge ad_id, request_id and the reporter's extra map.
 * With no listener set, a play start must simply not throw.
 */
package app.livecard.playback

import app.sdk.content.host.core.video.PlayEvent
import com.bytedance.sdk.dp.IDPAdListener
import org.junit.Assert.assertEquals
import org.junit.Test

class AdPlayReporterTest {

    /**
     * Records each callback's name and params in the order they arrive.
     */
    private class HostListener : IDPAdListener {
        val heard = mutableListOf<Pair<String, Map<String, Any>>>()
        override fun onDPAdPlayStart(params: Map<String, Any>) { heard += "start" to params }
        override fun onDPAdPlayPause(params: Map<String, Any>) { heard += "pause" to params }
        override fun onDPAdPlayContinue(params: Map<String, Any>) { heard += "continue" to params }
        override fun onDPAdPlayComplete(params: Map<String, Any>) { heard += "complete" to params }
    }

    @Test
    fun playbackStepsReachTheHostListenerWithTheAdAndRequestIds() {
        val host = HostListener()
        val ad = NewsAdHolder().apply {
            adKey = "feed-3"
            adId = "ad-42"
            GalleryScreen = NewsAdHolder.Screen().apply { BaseLayer = NewsAdHolder.Layer().apply { mAdListener = host } }
        }
        val reporter = AdPlayReporter(ad, mapOf("category" to "news"))
        val event = PlayEvent("req-7")
        reporter.onPlayStart(event)
        reporter.onPlayPause(event)
        reporter.onPlayContinue(event)
        reporter.onPlayComplete(event)
        // Reset is sent too but is not expected among the forwarded events.
        reporter.onPlayReset(event)
        assertEquals(listOf("start", "pause", "continue", "complete"), host.heard.map { it.first })
        // The extra map's entry sits alongside the ad id and the event's request id.
        assertEquals(mapOf("ad_id" to "ad-42", "request_id" to "req-7", "category" to "news"), host.heard[0].second)
    }

    @Test
    fun withoutAHostListenerNothingIsForwarded() {
        // No BaseLayer is set; the test passes as long as onPlayStart does not throw.
        val ad = NewsAdHolder().apply { adKey = "feed-4"; GalleryScreen = NewsAdHolder.Screen() }
        AdPlayReporter(ad, null).onPlayStart(PlayEvent("req-8"))
    }
}
