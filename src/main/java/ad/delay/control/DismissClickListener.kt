/*
 * On click, resets the fragment's view model state and then dismisses the scene from the
 * fragment's activity.
 */
package ad.delay.control

import android.view.View

class DismissClickListener(
        private val fragment: ScenesFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.resetState()
        fragment.viewModel.dismissScene(fragment.requireActivity())
    }
}
