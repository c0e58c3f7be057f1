/*
 * Sends analytics events through Tracking, attaching the map from DeviceInfo.collectInfo(false) to
 * each one. The Context is resolved lazily from the base app component on the first tracked event,
 * not at construction.
 */
package app.analytics

import android.content.Context
import app.core.util.EventTracker
import app.di.component.base.core.holder.AppComponentHolder
import app.diagnostics.info.DeviceInfo
import app.stats.event.Tracking
import lib.strings.codec.core.StringDecoder

internal class AnalyticsTracker : EventTracker {
    private val contextLazy: Lazy<Context>
    private val context get() = contextLazy.value

    init {
        contextLazy = lazy {
            AppComponentHolder.baseAppComponent.context()
        }
    }

    companion object {
        // Decoded once when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 96)
        }
    }

    override fun trackEvent(eventId: String, eventData: Map<String, String>) {
        with(DeviceInfo.collectInfo(false)) {
            // putAll runs after the device info is collected, so caller keys overwrite device keys
            // of the same name.
            if (eventData.isNotEmpty()) putAll(eventData)
            Tracking.getInstance().event(context, eventId, this)
        }
    }

    override fun trackPage(eventId: String) {
        with(DeviceInfo.collectInfo(false)) {
            Tracking.getInstance().event(context, eventId, this)
        }
    }
}
