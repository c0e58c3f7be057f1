package app.config.model.entity

/**
 * The bidding section of the app configuration ("b"): how often a scene page retries.
 */
class BidConfig {
    var retryCount: Int? = null
    var maxRetry: Int? = null
}
