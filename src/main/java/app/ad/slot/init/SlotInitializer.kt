package app.ad.slot.init

import app.config.helper.AppInfo

/**
 * The ad slots' start, run by [app.ad.slot.ActivityTracker] on the first resume of a marked screen:
 * the start is recorded and the placement refresh ([AppInfo.refresh]) queues the ads not yet in stock.
 */
class SlotInitializer {
    companion object {
        @Volatile
        var started = false
            private set

        fun start() {
            started = true
            AppInfo.refresh()
        }
    }
}
