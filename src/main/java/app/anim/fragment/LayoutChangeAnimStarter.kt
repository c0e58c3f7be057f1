/*
 * Waits until the animation view has been laid out, then shows the overlay with the same steps
 * AnimFragmentInitializer uses when layout is already done.
 */
package app.anim.fragment

import android.view.View

import sense.lock.binding.AnimFragmentBinding

import hideLoadingState.common.ui.util.DimenUtils
import app.storage.scan.AnimationOverlay

class LayoutChangeAnimStarter(
    val fragment: AnimationFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        i: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        i6: Int,
        i7: Int,
        i8: Int
    ) {
        // Removes itself first so the overlay is placed only once, even though later layout passes
        // keep firing.
        view.removeOnLayoutChangeListener(this)
        // The fragment may have been hidden or detached by the time layout finishes, so visibility
        // is checked again here.
        if (fragment.isVisible) {
            val overlay = fragment.settings.value as AnimationOverlay
            val contentLayout = (fragment.binding as AnimFragmentBinding).contentLayout
            val animationView = (fragment.binding as AnimFragmentBinding).animationView
            val offsetPx = DimenUtils.dpToPx(fragment.requireActivity(), -10)
            val sizePx = DimenUtils.dpToPx(fragment.requireActivity(), 150)
            val rootView = overlay.showAnimation(
                contentLayout,
                animationView,
                offsetPx,
                sizePx,
                130.0f
            )

            fragment.rootView = rootView
        }
    }
}
