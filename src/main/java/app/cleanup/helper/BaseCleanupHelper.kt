package app.cleanup.helper

import android.content.Context

/** A clean-up scene: opened through [EventBus] by its id. */
abstract class BaseCleanupHelper {
    /** Opens the scene; true when it was opened. */
    abstract fun onActionClicked(context: Context): Boolean
}
