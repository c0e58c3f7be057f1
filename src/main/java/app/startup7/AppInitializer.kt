/*
 * Application lifecycle hook that, on application creation, registers an ActivityLifecycleHandler
 * for activity lifecycle events; every other callback does nothing.
 */
package app.startup7

import android.app.Application
import android.content.Context

import app.lifecycle.ActivityLifecycleHandler
import app.lifecycle.ApplicationLifecycle

class AppInitializer : ApplicationLifecycle {
    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun priority(): Int {
        // Returns one below Int.MAX_VALUE.
        return Int.MAX_VALUE - 1
    }

    override fun mainProcessOnly(): Boolean {
        return false
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onCreate(application: Application) {
        // A fresh handler instance is registered on each call.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleHandler())
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }
}
