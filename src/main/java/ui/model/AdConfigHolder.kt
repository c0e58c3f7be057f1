package ui.model

/**
 * The kind of an ad event ([TaggedValue.kind]), in the order its ordinal is compared: a request
 * starts, refreshes, completes, the ad shows (COLD), is skipped (IDLE), is loaded, closes (READY)
 * or fails (ERROR).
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
}
