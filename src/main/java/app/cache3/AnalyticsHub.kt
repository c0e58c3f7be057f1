/*
 * Fans analytics events and page views out to every registered EventTracker, and is itself an
 * EventTracker so it can stand in wherever one is expected. The listener list is copy-on-write, so
 * each dispatch iterates a snapshot that listeners added mid-dispatch do not disturb.
 */
package app.cache3

import app.core.util.EventTracker
import com.base.common.app.log.core.Logger
import com.support.text.codec.internal.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList

object AnalyticsHub : EventTracker {
    @JvmField
    val listeners: MutableList<EventTracker> = CopyOnWriteArrayList()

    /**
     * instance, hub() and DEFAULT all return this same object.
     */
    @JvmStatic
    val instance: AnalyticsHub
        get() = this

    @JvmName("hub")
    fun getInstance(): AnalyticsHub = this

    /**
     * The nullable-values overload below erases to this same JVM signature, hence its separate
     * JvmName.
     */
    @JvmStatic
    fun dispatchEvent(event: String, params: Map<String, String>) {
        for (listener in listeners) listener.trackEvent(event, params)
    }

    /** An event whose missing values are sent as empty text. */
    @JvmStatic
    @JvmName("dispatchEventWithNulls")
    fun dispatchEvent(event: String, params: Map<String, String?>) {
        dispatchEvent(event, params.mapValues { it.value ?: "" })
    }

    /** [dispatchEvent] under the parameter names the popup-scene helpers pass. */
    @JvmStatic
    @JvmName("dispatchNamedEvent")
    fun dispatchEvent(name: String, props: Map<String, String>, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) {
        dispatchEvent(name, props)
    }

    /** 同一类型的监听器只注册一次 */
    fun addListener(listener: EventTracker) {
        // Refuses a listener that is an instance of any registered listener's class, so a subclass
        // of an already registered type is also refused.
        if (listeners.none { it.javaClass.isInstance(listener) }) listeners.add(listener)
        else Logger.log(StringDecoder.decode(byteArrayOf(), 108) + listener.javaClass + "}")
    }

    override fun trackEvent(name: String, params: Map<String, String>) {
        for (listener in listeners) listener.trackEvent(name, params)
    }

    @JvmStatic
    fun track(name: String) {
        // Routes to trackPage, not trackEvent.
        trackPage(name)
    }

    fun trackEvent(name: String) {
        trackEvent(name, emptyMap())
    }

    @JvmStatic
    fun onEvent(name: String) {
        trackEvent(name, emptyMap())
    }

    @JvmStatic
    fun onStatEvent(name: String) {
        trackEvent(name, emptyMap())
    }

    override fun trackPage(name: String) {
        for (listener in listeners) listener.trackPage(name)
    }

    @JvmStatic
    val DEFAULT: AnalyticsHub
        get() = this

    @JvmStatic
    fun logEvent(name: String, params: Map<String, String>) {
        trackEvent(name, params)
    }
}
