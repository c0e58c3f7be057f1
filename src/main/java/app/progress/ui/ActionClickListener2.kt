package app.progress.ui

import android.view.View

class ActionClickListener2(
    private val fragment: CleanupItemDelegate
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Only reported on the first click
        if (fragment.activityViewModel == 0) {

            fragment.clickReporter().report()

            fragment.activityViewModel = 1
        }

        fragment.viewModel.actionEvent
            .value
            .post(1)
    }
}
