/*
 * Observer that shows the holder's app item label when StringHelper reports the emitted value as
 * set, and otherwise hides it.
 */
package app.tools.ui

import android.view.View
import androidx.lifecycle.Observer
import app.support.strings.core.StringHelper

class ToolVisibilityObserver<T>(@JvmField val holder: ScenesFragment) : Observer<T> {

    override fun onChanged(visible: T) {
        // The value is cast to Boolean?, so a non-Boolean value throws ClassCastException, while
        // null is passed on.
        if (StringHelper.isFlagSet(byteArrayOf(), 54, visible as Boolean?)) {
            holder.getBinding().appItem.label.visibility = View.VISIBLE
        } else {
            val label = holder.getBinding().appItem.label
            if (label.visibility == View.VISIBLE) {
                // INVISIBLE keeps the label's space in the layout, unlike GONE.
                label.visibility = View.INVISIBLE
            }
        }
    }

}
