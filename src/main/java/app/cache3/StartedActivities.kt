package app.cache3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

/** Counts the activities that are started and not yet stopped into [counter] ([AppSdk.activityCounter]). */
internal class StartedActivities(private val counter: AtomicInteger) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        counter.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {
        counter.decrementAndGet()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
