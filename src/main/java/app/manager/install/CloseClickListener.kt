/*
 * Closes the hosting app manager activity whenever the attached view is clicked.
 */
package app.manager.install

import android.view.View
import cleanup.appmanager.AppManagerActivity

class CloseClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
