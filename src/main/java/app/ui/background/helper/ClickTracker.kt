package app.ui.background.helper

import app.cache3.AnalyticsHub

/** Reports a click on a background template or tab. */
object ClickTracker {
    private const val EVENT_CLICK = "bg_click"

    fun trackClick() {
        AnalyticsHub.instance.track(EVENT_CLICK)
    }

    fun track() = trackClick()
}
