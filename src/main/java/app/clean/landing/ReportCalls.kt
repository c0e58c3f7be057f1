package app.clean.landing

import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import tools.text.codec.outline.Outlines

/** The landing's start index, which the result list's click report reads (and does not use). */
object App {
    const val initialIndex = 0
}

/** Sends the event through the analytics hub, the tracker the callers name by its interface. */
fun Outlines.sendEvent(bytes: ByteArray, index: Int, tracker: EventTracker.Companion, params: Map<String, String?>?) =
    sendEvent(bytes, index, AnalyticsHub, params)

/** An event with its parameters, through the analytics hub. */
fun EventTracker.Companion.event(name: String, params: Map<String, String>) = AnalyticsHub.trackEvent(name, params)
