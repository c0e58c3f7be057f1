/*
 * Adapts an Activity to PopupHost, taking its content view as parent and holding one value to
 * match tags against.
 */
package ui.host

import android.app.Activity
import android.view.ViewGroup
import app.ui.popup.host.PopupHost

class ActivityHolder(override val activity: Activity) : PopupHost {
    /**
     * Null if the content view isn't a ViewGroup.
     */
    override val parent: ViewGroup?
        get() = activity.findViewById(android.R.id.content) as? ViewGroup

    var target: Any? = null

    override fun setData(data: Any?) {
        target = data
    }

    override fun hasData(tag: Any?): Boolean = target == tag

    override fun close() {
        //do nothing
    }
}
