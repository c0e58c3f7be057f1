package com.lib.common.tab.host

import android.content.Context
import app.cache3.AnalyticsHub

/**
 * Reports which tab is shown: on start (auto = true) or on the user's choice.
 */
object TabStatTracker {
    private const val EVENT_TAB_SHOW = "main_tab_show"
    private const val KEY_TYPE = "type"
    private const val KEY_AUTO = "auto"

    fun track(context: Context, type: Int, auto: Boolean) {
        AnalyticsHub.trackEvent(
            EVENT_TAB_SHOW,
            mapOf(KEY_TYPE to type.toString(), KEY_AUTO to auto.toString())
        )
    }
}
