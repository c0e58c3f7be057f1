/*
 * Defers showing an animation overlay until a view reports a layout pass, so the overlay is placed
 * after layout has run. The listener removes itself on the first callback. Then, only if the
 * fragment is visible, it animates over the primary button inside the content layout and stores
 * the returned view on the fragment.
 */
package app.ui.scene

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.storage.databinding.FragmentSceneBinding
import app.storage.scan.AnimationOverlay

// shows the animation overlay once the view has been laid out, then stops listening
class AnchorLayoutChangeListener(private val fragment: SceneFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing first makes the callback one-shot, so later layout passes do not stack more
        // overlays.
        v.removeOnLayoutChangeListener(this)
        // A hidden fragment gets no overlay, but the listener stays removed, so it will not retry.
        if (fragment.isVisible) {
            val animationOverlay: AnimationOverlay = fragment.presenterLazy.value as AnimationOverlay
            val anchor: ConstraintLayout = (fragment.binding as FragmentSceneBinding).contentLayout
            val target: Button = (fragment.binding as FragmentSceneBinding).primaryButton
            // The returned view replaces whatever the fragment held in overlayView.
            fragment.overlayView = AnimationOverlay.showAnimationWithDefaults(animationOverlay, anchor, target, 0, 0, 130f, 12)
        }
    }
}
