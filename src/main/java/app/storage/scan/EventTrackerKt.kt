package app.storage.scan

import app.cache3.AnalyticsHub
import tools.text.codec.decoder.StringDecoder as StringCipher
import base.framework.common.core.support.log.Logger

private val tracker by lazy {
    Logger.getLogger(StringCipher.decode(byteArrayOf(), 61))
}

fun trackPage(pageName: String) {
    AnalyticsHub.trackPage(pageName)
}

fun trackEvent(eventName: String, params: Map<String, String?>) {
    AnalyticsHub.dispatchEvent(eventName, params)
}
