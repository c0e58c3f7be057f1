/*
 * Widens the app manager's search input when it gains focus. It hides the middle layout and the
 * search button, shows the close button and animates the width over 400 ms. Losing focus changes
 * nothing.
 */
package app.manager.install

import android.animation.ValueAnimator
import android.view.View
import base.framework.common.core.app.application.AppComponentHolder
import tools.text.codec.outline.Outlines as DisplayUtils
import cleanup.appmanager.AppManagerActivity

class BaseLayer(private val activity: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            return
        }
        activity.middleLayout.visibility = View.GONE
        activity.searchButton.visibility = View.GONE
        activity.searchCloseButton.visibility = View.VISIBLE

        // Animate the search input width from 120dp up to 333dp
        ValueAnimator.ofInt(
            (DisplayUtils.getDisplayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density * 120.0f + 0.5f).toInt(),
            (DisplayUtils.getDisplayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density * 333.0f + 0.5f).toInt()
        ).setDuration(400L
        ).also {
            // Each frame's width goes to WidthAnimationUpdater. Both bounds are density times dp
            // plus 0.5, truncated, so at density 3 they are 360 and 999 pixels.
            it.addUpdateListener(WidthAnimationUpdater(activity))
        }.start()
    }
}
