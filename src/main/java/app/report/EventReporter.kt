package app.report

import app.cache3.AnalyticsHub

object EventReporter {
    fun report(name: String, params: Map<String, String>) {
        AnalyticsHub.trackEvent(name, params)
    }

    fun report(name: String) {
        AnalyticsHub.trackPage(name)
    }
}
