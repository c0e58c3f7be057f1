/*
 * Closes the holding screen by calling its finish on any click of the view.
 */
package app.preview.ui

import android.view.View
import app.ui.BindingHolder

class CloseClickListener(
    private val activity: BindingHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
