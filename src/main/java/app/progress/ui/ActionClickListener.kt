package app.progress.ui

import android.view.View
import app.databinding.DustFragmentBinding

/** Starts, pauses or resumes the cleaning, and shows the clean button as running while it runs. */
class ActionClickListener(
    private val fragment: DustFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val controller = fragment.vibrationController
        controller.advanceState()
        DustFragment.updateCleanButton(
            fragment,
            fragment.getBinding() as DustFragmentBinding,
            controller.timer != null
        )
    }
}
