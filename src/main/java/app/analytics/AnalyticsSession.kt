package app.analytics

/** The time the current page session started. */
class AnalyticsSession private constructor() {

    @Volatile
    var startedAt: Long = 0L
        private set

    fun start() {
        startedAt = System.currentTimeMillis()
    }

    companion object {
        val instance: AnalyticsSession by lazy { AnalyticsSession() }
    }
}
