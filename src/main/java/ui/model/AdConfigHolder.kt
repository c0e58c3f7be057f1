package ui.model

/**
 * The kind of an ad event ([TaggedValue.kind]), in the order its ordinal is compared: a request
 * starts, refreshes, completes, the ad shows (COLD), is skipped (IDLE), is loaded, closes (READY),
 * fails (ERROR) or is clicked (CLICK).
 */
enum class AdConfigHolder {
    START,
    REFRESH,
    COMPLETE,
    COLD,
    IDLE,
    LOADED,
    READY,
    ERROR,
    CLICK;

    companion object {
        /** The ad is not in the cache, so the request fails. */
        @JvmField
        val NOT_CACHED = ERROR

        /** A request that no placement serves fails. */
        @JvmField
        val viewModel = ERROR

        /** Ads are blocked in the restricted mode, so the ad is skipped. */
        @JvmField
        val TRACKED = IDLE

        @JvmField
        val Dismissed = READY

        @JvmField
        val Close = READY

        @JvmField
        val CLOSED = READY

        @JvmField
        val CLOSE = READY

        @JvmField
        val DISMISSED = READY

        /** The ad was shown to its end (closed after showing). */
        @JvmField
        val SUCCESS = READY

        /** The ad could not be shown. */
        @JvmField
        val FAIL = ERROR

        /** The reward could not be given (the idiom game's choices dialog). */
        @JvmField
        val AWARD_ERROR = ERROR

        /** The reward ad of the money-task dialog was watched to its end and closed. */
        @JvmField
        val SPACE_CLEAN_RESULT_FINISH = READY

        /** The reward ad of the money-task dialog is showing. */
        @JvmField
        val BATTERY_SCAN_FINISH_RESULT = COLD

        /** The reward of the money-task dialog could not be given. */
        @JvmField
        val QUICK_SCAN_COMPLETE_HINT = ERROR

        /** The award dialog's double-reward ad was watched to its end and closed. */
        @JvmField
        val AD_RECYCLER_V = READY

        /** The award dialog's double reward could not be given. */
        @JvmField
        val AD_RECYCLER_H = ERROR

        /** The TormeVex page's full-screen ad showed. */
        @JvmField
        val RESOLVE = COLD

        /** The TormeVex page's full-screen ad was skipped. */
        @JvmField
        val SKIP = IDLE

        /** The TormeVex page's full-screen ad closed. */
        @JvmField
        val DISMISS = READY

        /** The choices dialog finished its request. */
        @JvmField
        val LEVEL_INFO_ALL_COMPLETE = COMPLETE
    }
}
