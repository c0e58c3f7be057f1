/*
 * Defers the action-button highlight until the button has been laid out. On its first layout
 * change it unregisters itself. If the fragment is still visible, it then shows the overlay and
 * stores the returned view in highlightView.
 */
package app.pelsalin.scenes

import android.view.View
import com.app.main.databinding.PreApkBinding

class LayoutChangeListener(val fragment: PelsaLinScenesFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        fragment.run {
            if (fragment.isVisible) {
                highlightView = (fragment.binding as PreApkBinding).run {
                    animator.showAnimationWithDefaults(
                        contentLayout,
                        actionButton,
                        sizeDp = 130f
                    )
                }
            }
        }
    }
}
