package core.app.env.service.config

import base.framework.common.core.app.application.AppComponentHolder
import java.util.concurrent.Callable

/** The host app's settings for the monitoring SDK. */
class AppEnvironment private constructor() {

    /** Options the host gives the monitor; none until it sets them. */
    var monitorOptions: MonitorOptions? = null

    /** The name the monitor runs under when the options name none: the app's package. */
    val defaultName: String
        get() = AppComponentHolder.baseAppComponent.context().packageName

    class MonitorOptions(
        val nativeCrashEnabled: Boolean,
        val traceEnabled: Boolean,
        val nameProvider: Callable<String>?,
    )

    companion object {
        private val sharedInstance by lazy { AppEnvironment() }

        @JvmStatic
        fun getInstance(): AppEnvironment = sharedInstance
    }
}
