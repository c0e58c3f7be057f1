/*
 * On click, finishes the toolbar's context if it is itself an Activity; a wrapper or any other
 * context makes the click do nothing.
 */
package app.cleanup.junk.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class CloseToolbarListener(toolbar: Toolbar) : View.OnClickListener {
    val toolbar: Toolbar

    override fun onClick(view: View?) {
        val context = toolbar.context
        val activity = context as? Activity
        activity?.finish()
    }

    init {
        this.toolbar = toolbar
    }
}
