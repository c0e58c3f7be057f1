package app.track

import app.cache3.AnalyticsHub

/** Page-view events of the magic-photo pages, sent through the app's analytics hub. */
object AiTrackHelper {

    fun showPv(page: String) {
        AnalyticsHub.instance.trackPage(page)
    }
}
