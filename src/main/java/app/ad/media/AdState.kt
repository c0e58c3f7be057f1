package app.ad.media

import ui.model.AdConfigHolder

/**
 * The state of an ad session (a placement's request) and of the popup that shows it. Callers match
 * some states by their position: 3 starts the popup, 4 means an ad came into the cache for the
 * session to pick up, 8 to 11 end the session (all but 8, destroyed, let the popup load again). Where callers give one of these states another
 * name, the companion holds that name. The three `onAd...` states are the full-screen ad events
 * that the reminder dialog follows.
 */
enum class AdState {
    IDLE,
    QUEUED,
    LOADING,
    NONE,
    INITIAL,
    SHOWN,
    CLICKED,
    COMPLETED,
    DESTROYED,
    FAILED,
    TIMEOUT,
    CLOSED,
    FINISHED,
    SKIPPED,
    onAdLoaded,
    onAdShowedFullScreenContent,
    onAdDismissedFullScreenContent;

    /** The event kind that a preload task reports for this state, or null for none. */
    fun toResult(): AdConfigHolder? = when (this) {
        QUEUED, LOADING -> AdConfigHolder.START
        NONE -> AdConfigHolder.LOADED
        SHOWN -> AdConfigHolder.COLD
        CLICKED -> AdConfigHolder.CLICK
        COMPLETED -> AdConfigHolder.COMPLETE
        SKIPPED -> AdConfigHolder.IDLE
        DESTROYED, CLOSED -> AdConfigHolder.READY
        FAILED, TIMEOUT -> AdConfigHolder.ERROR
        else -> null
    }

    companion object {
        /** The loaded ad is ready: the popup starts. */
        @JvmField
        val READY = NONE

        @JvmField
        val SHOWING = NONE

        /** An ad was loaded into the cache (the placement may load the next one). */
        @JvmField
        val LOADED = INITIAL

        /** How the load listener ends once its ad is cached. */
        @JvmField
        val ERROR = INITIAL

        @JvmField
        val REJECTED = FAILED

        @JvmField
        val NO_AD = FAILED

        /** The event kind that a preload task reports when it picks its ad from the cache. */
        @JvmStatic
        fun getInstance(): AdConfigHolder? = AdConfigHolder.LOADED
    }
}
