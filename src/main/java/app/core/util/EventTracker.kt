package app.core.util

/**
 * 事件追踪器接口
 */
interface EventTracker {
    fun trackPage(name: String?)

    fun trackEvent(name: String?, map: MutableMap<String?, String?>?)
}
