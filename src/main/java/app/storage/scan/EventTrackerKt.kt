/*
 * Top-level helpers that pass page names and event parameters straight to AnalyticsHub, with a
 * lazily created logger declared alongside them.
 */
package app.storage.scan

import app.cache3.AnalyticsHub
import app.text.crypt.core.codec.impl.StringCipher
import app.tracking.log.core.api.factory.Logger

private val tracker by lazy {
    Logger.getLogger(StringCipher.decode(byteArrayOf(), 61))
}

fun trackPage(pageName: String) {
    AnalyticsHub.trackPage(pageName)
}

fun trackEvent(eventName: String, params: Map<String, String?>) {
    AnalyticsHub.dispatchEvent(eventName, params)
}
