package app.core.util

import app.cache3.AnalyticsHub

/**
 * 事件追踪器接口
 */
interface EventTracker {
    fun trackPage(name: String)

    fun trackEvent(name: String, map: Map<String, String>)

    companion object {
        fun track(name: String) {
            AnalyticsHub.trackPage(name)
        }
    }
}
