/*
 * Holds a single lifecycle-callback instance, which Holder creates when first used and getInstance
 * returns. init registers it with the first Application it receives and ignores later calls.
 * setEnabled only stores a flag, and each callback body is empty.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity tracking, registered once for the application; tracking can be switched off. */
class ActivityTracker2 private constructor() : Application.ActivityLifecycleCallbacks {
    private var enabled = true
    private var application: Application? = null

    fun init(application: Application) {
        // A second registration would make the Application deliver every callback twice.
        if (this.application != null) return
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    object Holder {
        /**
         * Initialized once when Holder loads, so getInstance returns the same object on every
         * call.
         */
        private val INSTANCE = ActivityTracker2()

        @JvmStatic
        fun instance(): ActivityTracker2 = INSTANCE
    }

    companion object {
        @JvmStatic
        fun getInstance(): ActivityTracker2 = Holder.instance()
    }
}
