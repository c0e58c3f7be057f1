package app.config.model.entity

/**
 * The bidding section of the app configuration ("b"): how often a scene page retries.
 */
class BidConfig {
    var retryCount: Int? = null
    var maxRetry: Int? = null

    /** Seconds after install (or the last show) before a counted popup may show; the popup limiter's interval. */
    var cachedTimeout: Long? = null
}
