/*
 * Forwards a page name to AnalyticsHub.trackPage as a page event.
 */
package common.stats.events

import android.content.Context
import app.cache3.AnalyticsHub

object EventTracker {
    fun track(context: Context, name: String) {
        AnalyticsHub.trackPage(name)
    }
}
