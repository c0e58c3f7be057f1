/*
 * Leaves preview mode: it logs an event, shows the edit action and tool layouts, hides the preview
 * layout and turns off preview mode on the canvas view.
 */
package app.background.edit.handler

import android.view.View
import core.log.LogUtils
import vfx.background.BackgroundEditActivity

class ResetLayoutAction(private val host: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        LogUtils.event(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 78))
        BackgroundEditActivity.getBinding(host).editActionLayout.visibility = android.view.View.VISIBLE
        BackgroundEditActivity.getBinding(host).editToolLayout.visibility = android.view.View.VISIBLE
        // INVISIBLE is the state ExitTipAction checks before showing the exit tip dialog, so after
        // this reset an exit click asks for confirmation instead of finishing.
        BackgroundEditActivity.getBinding(host).previewLayout.visibility = android.view.View.INVISIBLE
        host.getCanvasView().apply {
            isPreviewMode = false
            // Forces a redraw so the canvas renders with the preview flag now off.
            invalidate()
        }
    }
}
