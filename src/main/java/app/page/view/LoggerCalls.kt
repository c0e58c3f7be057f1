package app.page.view

import app.ad.media.AdState

/** The load listener's names for what [TimedLogger] holds. */
val TimedLogger.label: String get() = tag.toString()

val TimedLogger.released get() = destroyed

val TimedLogger.completed get() = finished

/** Ends the logger once: the first end state is reported, later ones are dropped. */
fun TimedLogger.finishWith(state: AdState) {
    if (closed.compareAndSet(false, true)) {
        runOnMain(state)
    }
}
