/*
 * Implements each activity life-cycle callback with an empty body, so registering it observes
 * every activity from creation to destruction without acting on any of them.
 */
package base.sdk.platform.startup.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's activity life-cycle listener, registered by the application's initializer. */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * Writes nothing to outState, so no extra state is saved for the activity.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
