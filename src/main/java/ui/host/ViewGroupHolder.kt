/*
 * Wraps a ViewGroup as a PopupHost with no activity, matching tags against one stored value.
 */
package ui.host

import android.app.Activity
import android.view.ViewGroup
import app.ui.popup.host.PopupHost

class ViewGroupHolder(override val parent: ViewGroup) : PopupHost {
    override val activity: Activity? = null

    var target: Any? = null

    override fun setData(data: Any?) {
        target = data
    }

    override fun hasData(tag: Any?): Boolean = target == tag

    override fun close() {
        // Closing clears every child view of the parent.
        parent.removeAllViews()
    }
}
