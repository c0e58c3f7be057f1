package app.core.scenes.cleanup.helper

import android.content.Context
import app.cleanup.helper.EventBus

/** Opens a clean-up scene by its id from a result page. */
class CleanupLauncher {

    fun launch(context: Context, id: Int) {
        EventBus.getInstance().postNow(context, id)
    }

    companion object {
        val instance: CleanupLauncher by lazy { CleanupLauncher() }
    }
}
