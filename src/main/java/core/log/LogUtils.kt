package core.log

import app.cache3.AnalyticsHub

/** The editor's event log: hands events on to the analytics hub. */
object LogUtils {
    fun event(name: String) = AnalyticsHub.trackPage(name)

    fun eventWithParams(name: String, params: Map<String, String>) = AnalyticsHub.trackEvent(name, params)
}
