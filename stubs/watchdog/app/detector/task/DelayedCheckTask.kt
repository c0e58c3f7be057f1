/* Stand-in for the APM SDK's delayed start check (not served): starts the watchdog if the
 * configuration asks for one and none runs yet. */
package watchdog.app.detector.task

import core.monitor.apm.runtime.MonitorManager
import watchdog.app.detector.thread.WatchdogSettings
import watchdog.app.detector.thread.WatchdogThread

class DelayedCheckTask(private val manager: MonitorManager) : Runnable {
    override fun run() {
        val config = manager.config ?: return
        if (config.watchdogEnabled && WatchdogSettings.enabled && manager.watchdog?.isAlive != true) {
            val thread = WatchdogThread()
            manager.watchdog = thread
            thread.start()
        }
    }
}
