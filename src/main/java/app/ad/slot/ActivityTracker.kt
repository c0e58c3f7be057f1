/*
 * Starts SlotInitializer once, when an activity implementing Marker is first resumed, by listening
 * to activity lifecycle callbacks. The one shared tracker is reached through factory, which builds
 * it lazily with ActivityTrackerFactory. Every other callback is empty.
 */
package app.ad.slot

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ad.slot.init.SlotInitializer
import app.download.Marker
import java.util.concurrent.atomic.AtomicBoolean

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Passing only an initializer to lazy gives synchronized mode, so the tracker is built
         * once, on the first read of factory.value.
         */
        val factory: Lazy<ActivityTracker> = lazy(
            ActivityTrackerFactory
        )
    }

    /**
     * Turns true on the first qualifying resume and is never reset in this class.
     */
    var hasStarted = AtomicBoolean(false)

    
    // Starts the slot initializer once, on the first resume of a marked activity.
    override fun onActivityResumed(activity: Activity) {
        if (!hasStarted.get() && activity is Marker) {
            hasStarted.set(true);
            SlotInitializer.Companion.start()
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
