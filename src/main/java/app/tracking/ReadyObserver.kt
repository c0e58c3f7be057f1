/*
 * Schedules NightModeWatcher through ProxyWorker.scheduler on every change, with 5 seconds
 * converted to a 5000 ms delay.
 */
package app.tracking

import app.db.monitor.state.ProxyWorker
import app.lifecycle2.Observer2
import app.log.logger.nightmode.NightModeWatcher
import app.network.model.ApiResponse
import java.util.concurrent.TimeUnit

object ReadyObserver : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        // The value must be a non-null ApiResponse, or this cast throws.
        val response = t as ApiResponse<*>
        ProxyWorker.scheduler.schedule(
            NightModeWatcher::class.java,
            TimeUnit.SECONDS.toMillis(5)
        )
    }
}
