package app.deeplink

/** The deeplink options: what the app's [Provider] tells them. */
class DeeplinkOptions {
    /** Hands the deeplink host and the retry count on (the app's one is [DeeplinkConfigProvider]). */
    abstract class Provider {
        abstract fun getHost(): String

        abstract fun getRetryCount(): Int
    }
}
