/*
 * Places an overlay next to the scratch button once, on the first layout change of the view it is
 * attached to. The horizontal offset comes from the button's width, and the vertical offset is
 * fixed.
 */
package app.award.action

import android.view.View
import app.scratch.binding.impl.ScratchLayoutBindingBase
import app.core.util.DimenUtils

class PositionLayoutListener(private val fragment: ScratchersHomeFragment) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener removes itself first, so the overlay plays only once. Without this, every
        // later relayout would play it again.
        view.removeOnLayoutChangeListener(this)

        val density =
            DimenUtils.dpToPx(fragment.requireActivity(), 40)

        val horizontalOffset =
            (fragment.binding as ScratchLayoutBindingBase).fragmentBinding.scratchButton.run {
                // For example, a button 300 px wide with dpToPx returning 120 gives an offset of
                // 150 - 120 = 30. A narrow button gives a negative offset.
                width / 2 - density
            }

        val verticalOffset =
            DimenUtils.dpToPx(fragment.requireActivity(), 10)

        fragment.overlay.value.play(
            parent = (fragment.binding as ScratchLayoutBindingBase).fragmentBinding.scratchContainer,
            anchor = (fragment.binding as ScratchLayoutBindingBase).fragmentBinding.scratchButton,
            offsetX = horizontalOffset,
            offsetY = verticalOffset
        )
    }
}
