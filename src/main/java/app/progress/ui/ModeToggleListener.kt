/*
 * Sets the view model's selected mode to DustFragment.ZERO on every click, whichever view was
 * clicked.
 */
package app.progress.ui

import android.view.View
import app.progress.vm.DustViewModel

/** Selects the first cleaning mode. */
class ModeToggleListener(
    private val fragment: DustFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (fragment.getViewModel() as DustViewModel).selectedMode.value = DustFragment.ZERO
    }
}
