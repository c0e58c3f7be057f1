/*
 * Click handler that records a page event and then opens the editor for the same activity, passing
 * two exit-tip strings from resources.
 */
package app.background.edit.handler

import android.view.View
import app.cache3.AnalyticsHub
import app.main.core.background.R
import kotlin.jvm.internal.Lambda
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import vfx.background.BackgroundEditActivity

class ExitTipDialogHandler(val activity: BackgroundEditActivity) : Lambda<Unit>(1),
    (View) -> Unit {
    override operator fun invoke(it: View) {
        AnalyticsHub.instance.trackPage(ooOO0.oOooO0(byteArrayOf(), 186))
        // The strings are read at click time, so they follow the activity's current resources.
        BackgroundEditActivity.openEditor(
            activity,
            activity.getString(R.string.change_bg_exit_tip1),
            activity.getString(R.string.change_bg_exit_tip2)
        )
    }
}
