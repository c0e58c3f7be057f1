/*
 * Click handler that records a page event and then shows a RouterHandler dialog on the activity's
 * fragment manager.
 */
package app.background.edit.handler

import android.view.View
import app.cache3.AnalyticsHub
import app.codec.text.core.impl.StringDecoder
import app.main.core.background.edit.dialog.RouterHandler
import kotlin.jvm.internal.Lambda
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import vfx.background.BackgroundEditActivity

class ExitFragmentClickHandler(val activity: BackgroundEditActivity) : Lambda<Unit>(1),
    (View) -> Unit {
    override operator fun invoke(it: View) {
        AnalyticsHub.instance.trackPage(ooOO0.oOooO0(byteArrayOf(), 157))
        val dialog2 = RouterHandler.newInstance(StringDecoder.decode(byteArrayOf(), 74))
        // setItemType is chained on the value that show returns, so the item type is set only
        // after show has handed the dialog to the fragment manager.
        dialog2.show(activity.supportFragmentManager, ooOO0.oOooO0(byteArrayOf(), 255))
            .setItemType(
                ImageLayer,
                oOOoOoOO.ooOO0.ooOO0.o0OoOoO.oOoo00oO.ooOO0.o0oooOo0_4,
                oOOoOoOO.ooOO0.ooOO0.o0OoOoO.oOoo00oO.ooOO0.o0o00o
            )
    }
}
