/*
 * Forwards any click to the toolbar listener's menu callback, and does nothing when no listener is
 * set.
 */
package app.ticker.view

import android.view.View
import app.toolbar.ToolbarView

class ActionClickListener(@JvmField val toolbar: ToolbarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onMenuClick()
    }
}
