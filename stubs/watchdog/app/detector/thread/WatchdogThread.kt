/* Stand-in for the APM SDK's ANR watchdog thread (not served): posts a tick to the main thread
 * every timeout and counts the ticks that did not run in time; it reports nothing. */
package watchdog.app.detector.thread

import core.monitor.apm.runtime.MonitorManager
import java.util.concurrent.atomic.AtomicBoolean

class WatchdogThread : Thread("watchdog") {
    @Volatile
    var stopped = false

    @Volatile
    var paused = false

    @Volatile
    var blockedCount = 0
        private set

    init {
        isDaemon = true
    }

    override fun run() {
        val manager = MonitorManager.Holder.INSTANCE
        while (!stopped) {
            val tick = AtomicBoolean(false)
            manager.handler.post { tick.set(true) }
            try {
                sleep(manager.config?.timeoutMs?.takeIf { it > 0L } ?: 5000L)
            } catch (e: InterruptedException) {
                return
            }
            if (!tick.get() && !paused && !stopped) blockedCount++
        }
    }
}
