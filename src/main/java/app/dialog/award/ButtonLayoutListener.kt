/*
 * Defers a play call on the fragment's binding2 until after layout, when the action button's width
 * is known.
 */
package app.dialog.award

import android.view.View
import app.databinding.libcommon.binding.AppItemViewHolder
import hideLoadingState.util.ui.dimen.dp2px

class ButtonLayoutListener(val fragment: GiftBigDialogFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Runs only once, after the first layout pass
        v.removeOnLayoutChangeListener(this)
        val binding = fragment.binding as AppItemViewHolder
        // The third argument is half the width minus dp2px(40): a width of 300 with dp2px(40) = 80
        // gives 70.
        fragment.binding2.value.play(binding.container, binding.actionButton, binding.actionButton.width/2-fragment.requireActivity().dp2px(40), fragment.requireActivity().dp2px(10))
    }
}
