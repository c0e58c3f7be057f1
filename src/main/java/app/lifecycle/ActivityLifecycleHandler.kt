/*
 * Turns each activity lifecycle callback into one debug line: the event word and the activity's
 * fully qualified class name, joined by a space, as in "paused app.SomeActivity".
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import base.framework.common.core.support.log.Logger

/** Logs every activity life-cycle event of the application. */
class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {
    /**
     * Created once per handler, so all seven callbacks write through the same logger and tag.
     */
    private val logger = Logger.create("ActivityLifecycle")

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logger.d("created " + activity.javaClass.name)
    }

    override fun onActivityStarted(activity: Activity) {
        logger.d("started " + activity.javaClass.name)
    }

    override fun onActivityResumed(activity: Activity) {
        logger.d("resumed " + activity.javaClass.name)
    }

    override fun onActivityPaused(activity: Activity) {
        logger.d("paused " + activity.javaClass.name)
    }

    override fun onActivityStopped(activity: Activity) {
        logger.d("stopped " + activity.javaClass.name)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logger.d("saveInstanceState " + activity.javaClass.name)
    }

    override fun onActivityDestroyed(activity: Activity) {
        logger.d("destroyed " + activity.javaClass.name)
    }
}
