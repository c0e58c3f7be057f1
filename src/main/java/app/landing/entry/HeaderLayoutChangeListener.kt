/*
 * Rebuilds the fragment's header animation once, after the next layout change of the view it is
 * registered on. It detaches the presenter from the current rootView, then stores whatever
 * addAnimation returns for the header and content layouts as the new rootView.
 */
package app.landing.entry

import android.view.View
import app.lib.base.common.di.holder.AppComponentHolder

class HeaderLayoutChangeListener(@JvmField val fragment: LandingHeaderFragment2) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this a one-shot listener, so later layout passes do not
        // rebuild the animation again.
        view.removeOnLayoutChangeListener(this)

        LandingHeaderFragment2.getPresenter(fragment).detachView(fragment.rootView)
        fragment.apply {
            // The offset turns -30 dp into pixels with rounding, e.g. density 2.0 gives -60 + 0.5
            // = -59.5, truncated to -59.
            this.rootView = LandingHeaderFragment2.getPresenter(fragment).addAnimation(
                LandingHeaderFragment2.getBinding(fragment).headerLayout,
                LandingHeaderFragment2.getBinding(fragment).contentLayout,

                20,
                (-30 * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt(),
                100.0f,
            )
        }
    }
}
