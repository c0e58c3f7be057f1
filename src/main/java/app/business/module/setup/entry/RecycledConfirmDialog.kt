package app.business.module.setup.entry

import android.app.Application
import android.content.Context

/** The business modules' set-up entry: keeps the application they run in. */
object RecycledConfirmDialog {

    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application, context: Context) {
        this.application = application
    }
}
