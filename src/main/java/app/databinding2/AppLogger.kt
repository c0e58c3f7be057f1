/*
 * Forwards each activity life-cycle callback it receives to every added listener, in the order the
 * listeners were added. A single shared instance, reached through getInstance, holds the listener
 * list. Listeners can be added but never removed.
 */
package app.databinding2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** The application's activity life-cycle callbacks, handed on to every added listener. */
class AppLogger private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Copy-on-write, so forEach walks a snapshot: a listener added during a callback takes effect
     * from the next callback, and no ConcurrentModificationException arises.
     */
    private val listeners = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    fun addListener(listener: Application.ActivityLifecycleCallbacks) {
        // addIfAbsent keeps a listener that is added twice from receiving each callback twice.
        listeners.addIfAbsent(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        listeners.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        listeners.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        listeners.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        listeners.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        listeners.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        listeners.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        listeners.forEach { it.onActivityDestroyed(activity) }
    }

    companion object {
        /**
         * Created when the companion is first initialized; the private constructor makes this the
         * only instance.
         */
        private val instance = AppLogger()

        @JvmStatic
        fun getInstance(): AppLogger = instance
    }
}
