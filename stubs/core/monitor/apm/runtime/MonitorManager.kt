/* Stand-in for the APM SDK's monitor manager (not served): keeps the configuration it is given,
 * and the watchdog the host starts; it collects and uploads nothing. */
package core.monitor.apm.runtime

import android.app.Application
import android.os.Handler
import android.os.Looper
import core.data.sync.state.MonitorCallback
import watchdog.app.detector.thread.WatchdogThread

class MonitorManager private constructor() {
    val handler = Handler(Looper.getMainLooper())

    @Volatile
    var config: MonitorConfig? = null
        private set

    @Volatile
    var name: String? = null
        private set

    @Volatile
    var started = false
        private set

    @Volatile
    var watchdog: WatchdogThread? = null

    fun initialize(application: Application, config: MonitorConfig, callback: MonitorCallback, name: String) {
        this.config = config
        this.name = name
    }

    fun start() {
        started = config != null
    }

    object Holder {
        @JvmField
        val INSTANCE = MonitorManager()
    }
}
