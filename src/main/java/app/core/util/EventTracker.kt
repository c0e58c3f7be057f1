/*
 * Defines page and event tracking. The companion helpers all forward to AnalyticsHub.trackPage, so
 * logEvent(name) and trackEvent(name) record a page view, not an event with attributes.
 */
package app.core.util

import app.cache3.AnalyticsHub
import com.alibaba.android.arouter.launcher.ARouter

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

        fun logEvent(name: String) = track(name)

        fun trackEvent(name: String) = track(name)

        /** The routed provider at [path], if the router has it. */
        fun get(path: String): Any? = ARouter.getInstance().build(path).navigation()
    }
}
