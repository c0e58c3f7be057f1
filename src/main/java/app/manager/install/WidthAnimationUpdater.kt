/*
 * Applies each animator frame's Int value as the search input's width in pixels.
 */
package app.manager.install

import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerActivity

class WidthAnimationUpdater(private val activity: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = activity.searchInput.layoutParams
        layoutParams.width = animation.animatedValue as Int
        // Changing the layout params alone does not re-measure the view, so a layout pass is
        // requested.
        activity.searchInput.requestLayout()
    }
}
