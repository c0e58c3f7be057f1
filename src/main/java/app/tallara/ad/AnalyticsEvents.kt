package app.tallara.ad

import app.cache3.AnalyticsHub

/** An event from the draw page, whose parameters may lack names: those without one are left out. */
internal fun AnalyticsHub.dispatchEvent(event: String, params: Map<String?, String?>) {
    val named = LinkedHashMap<String, String?>()
    for ((name, value) in params) if (name != null) named[name] = value
    AnalyticsHub.dispatchEvent(event, named)
}
