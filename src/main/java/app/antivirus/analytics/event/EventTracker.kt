/*
 * Passes a named event on to AnalyticsHub; the context and source are not forwarded.
 */
package app.antivirus.analytics.event

import android.content.Context
import app.cache3.AnalyticsHub

object EventTracker {
    fun onEvent(context: Context, name: String, source: Any?) {
        AnalyticsHub.onEvent(name)
    }
}
