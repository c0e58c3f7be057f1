/*
 * Holds the application, set by init (reading it earlier throws), and a China flag that starts
 * false.
 */
package base.framework.common.core.support.config

import android.app.Application

/** App-wide configuration set at start-up. */
object Config {
    @JvmStatic
    lateinit var application: Application
        private set

    @JvmStatic
    var isChina = false

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
