/* Stand-in for the APM SDK's foreground listener (not served): pauses the watchdog while the app
 * is in the background. */
package watchdog.app.detector.task

import app.lifecycle3.AppLifecycleTracker
import core.monitor.apm.runtime.MonitorManager

class ForegroundListener(private val manager: MonitorManager) : AppLifecycleTracker.Listener {
    override fun onForegroundChanged(foreground: Boolean) {
        manager.watchdog?.paused = !foreground
    }
}
