/* Stand-in for the Cockpit debugging SDK (not served): keeps the log provider it is given. */
package tools.cockpit.log

import android.content.Context
import tools.cockpit.LogProvider

object CockpitSdk {
    @JvmStatic
    var logProvider: LogProvider? = null
        private set

    @JvmStatic
    fun setLogProvider(context: Context, provider: LogProvider) {
        logProvider = provider
    }
}
