/*
 * Result callback that finishes the activity for any result code except -1, which leaves it open.
 */
package app.background.edit.handler

import kotlin.jvm.internal.Lambda
import vfx.background.BackgroundEditActivity

class ExitFinishHandler(val activity: BackgroundEditActivity) : Lambda<Unit>(1),
    (Int) -> Unit {
    override operator fun invoke(it: Int) {
        if (it != -1) {
            activity.finish()
        }
    }
}
