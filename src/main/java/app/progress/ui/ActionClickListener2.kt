/*
 * Click handler that vibrates once on the first click and posts an action event to the fragment's
 * view model on every click.
 */
package app.progress.ui

import android.view.View
import app.progress.vm.DustViewModel
import app.progress.ui.DustFragment as CleanupItemDelegate

class ActionClickListener2(
    private val fragment: CleanupItemDelegate
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Only reported on the first click
        if (fragment.pendingState == 0) {

            fragment.vibrationController.vibrateTick()

            // Moving pendingState off 0 stops later clicks from vibrating again.
            fragment.pendingState = 1
        }

        (fragment.getViewModel() as DustViewModel).actionEvent
            .value
            .postValue(1)
    }
}
