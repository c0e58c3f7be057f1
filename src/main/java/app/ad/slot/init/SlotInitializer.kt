package app.ad.slot.init

/**
 * The ad slots' start, run by [app.ad.slot.ActivityTracker] on the first resume of a marked screen.
 * What the slots load at that point is in no file; the start is recorded.
 */
class SlotInitializer {
    companion object {
        @Volatile
        var started = false
            private set

        fun start() {
            started = true
        }
    }
}
