/*
 * Waits for the view's next layout pass, then starts an AnimationOverlay animation over the
 * content layout and action button. The view it returns is stored as the fragment's previewView.
 */
package app.scenes.listener

import android.view.View

import app.storage.scan.AnimationOverlay

import app.sense.lock.databinding.FragmentPreInstallBinding

class LayoutChangeListener(val owner: PreInstallFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes the listener one-shot, so later relayouts do not restart the
        // animation.
        v.removeOnLayoutChangeListener(this)
        if (owner.isVisible) {
            val animator = owner.animatorLazy.value as AnimationOverlay
            owner.previewView = AnimationOverlay.showAnimationWithDefaults(
                animator,
                (owner.getBinding() as FragmentPreInstallBinding).contentLayout,
                (owner.getBinding() as FragmentPreInstallBinding).actionButton,
                0,
                0,
                130.0f,
                12
            )
        }
    }
}
