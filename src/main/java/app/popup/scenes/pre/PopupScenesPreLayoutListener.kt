/*
 * Waits for the action button's first layout before showing the fragment's animation overlay, and
 * stores the overlay view in scenesPopup so the fragment can remove it later.
 */
package app.popup.scenes.pre

import android.view.View
import app.client.main.databinding.NfFragmentScenesPreBinding

// Shows the overlay once the action button has been laid out.
class PopupScenesPreLayoutListener(val fragment: PopupScenesPreFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregisters first so the overlay is added only once, not on every later layout change.
        v.removeOnLayoutChangeListener(this)
        // Skips the overlay if the fragment is not visible by the time layout completes.
        if (fragment.isVisible) {
            fragment.scenesPopup = fragment.animationOverlay.showAnimationWithDefaults(
                (fragment.binding as NfFragmentScenesPreBinding).container,
                (fragment.binding as NfFragmentScenesPreBinding).actionButton,
                offset = 130f
            )
        }
    }
}
