package app.page.view

import app.ad.media.AdState

/**
 * Moves [logger] to [status] on the main thread: records it, hands it to the logger's hooks and,
 * for an end state (positions 8 to 11 of [AdState]), marks the logger finished.
 */
class ResultCallback(
    private val status: AdState,
    private val logger: TimedLogger,
    private val message: String
) {
    fun accept(run: Boolean) {
        if (!run) return
        if (status.ordinal in 8..11) logger.finished.set(true)
        logger.setTag(status, message)
        logger.onStateChanged(status, message)
    }
}
