/*
 * Click listener that finishes the given context when it is an Activity; any other context makes
 * the click do nothing.
 */
package app.cleanup.junk.ui

import android.app.Activity
import android.content.Context
import android.view.View

class CloseActivityListener(page: CleanHeaderView, context: Context) : View.OnClickListener {
    val context: Context

    override fun onClick(view: View?) {
        val activity = context as? Activity
        activity?.finish()
    }

    init {
        this.context = context
    }
}
