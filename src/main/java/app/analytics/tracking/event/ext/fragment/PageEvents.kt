package app.analytics.tracking.event.ext.fragment

import androidx.fragment.app.Fragment
import app.common.util.tracker.EventTracker

/** Logs a page's analytics events. */
object PageEvents {
    fun logEvent(page: Fragment, event: String) = EventTracker.logEvent(event)
}
