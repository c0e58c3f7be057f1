package base.sdk.platform.startup.lifecycle

import android.app.Application
import android.content.Context
import app.callback.IntentHandler
import app.config2.LaunchOptions

/**
 * The application's init hook: [base.framework.common.core.app.application.AppInfo] creates the
 * subclass and calls it through the application's life-cycle.
 */
abstract class AppInitializer(val application: Application) {

    /** The code version of the service configuration in use. */
    var codeVersion: String? = null

    /**
     * Called from the application's onCreate. [secondaryProcess] is false in the app's own
     * process and true in its other processes, which need only part of the set-up.
     */
    abstract fun init(processName: String, secondaryProcess: Boolean)

    open fun attachBaseContext(context: Context) {}

    /** Launch options: notification icons and the class of the main screen. */
    open fun createLookupCallable(): LaunchOptions? = null

    /** Handles the intents that the launch screen receives. */
    open fun createIntentHandler(): IntentHandler? = null

    open fun onTerminate() {}

    companion object {
        @JvmStatic
        var launchOptions: LaunchOptions? = null

        @JvmStatic
        var intentHandler: IntentHandler? = null
    }
}
