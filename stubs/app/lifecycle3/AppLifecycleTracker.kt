/* Stand-in for the APM SDK's app life-cycle tracker (not served): counts started activities and
 * tells its listeners when the app comes to the foreground or goes to the background. */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class AppLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    val registered = AtomicBoolean(false)

    val listeners = CopyOnWriteArrayList<Listener>()

    private var started = 0

    interface Listener {
        fun onForegroundChanged(foreground: Boolean)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) listeners.forEach { it.onForegroundChanged(true) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) listeners.forEach { it.onForegroundChanged(false) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}

    object Holder {
        @JvmField
        val INSTANCE = AppLifecycleTracker()
    }
}
