/*
 * On click, shrinks the activity's search input width over 400 ms. WidthAnimationUpdater applies
 * each frame's width. The animator listener is given an action that clears and unfocuses the
 * input, restores the middle layout and search button, hides the close button and dismisses the
 * keyboard.
 */
package app.manager.install

import android.animation.ValueAnimator
import android.view.View
import app.base.inject.core.component.holder.AppComponentHolder
import app.common.ui.display.DisplayUtils
import cleanup.appmanager.AppManagerActivity

class SearchBoxExpandClickListener( private val activity: AppManagerActivity) : View.OnClickListener {
    /**
     * Both ends round dp to pixels by adding 0.5 before toInt; with density 2.0 the width runs
     * from 666 px (666.5) down to 240 px (240.5).
     */
    override fun onClick(v: View) {
        // This lambda is not run here; it is only passed to the animator listener below.
        val collapseAction = {
            activity.searchInput.clearFocus()
            activity.searchInput.setText("")
            activity.middleLayout.visibility = View.VISIBLE
            activity.searchCloseButton.visibility = View.GONE
            activity.searchButton.visibility = View.VISIBLE
            activity.hideKeyboard(activity.window?.peekDecorView()?.windowToken)
        }

        // Animate the search input width from 333dp down to 120dp
        ValueAnimator.ofInt(
            (DisplayUtils.getDisplayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density * 333.0f + 0.5f).toInt(),
            (DisplayUtils.getDisplayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density * 120.0f + 0.5f).toInt()
        ).setDuration(400L
        ).also {
            // On each frame, the animated pixel value is written into the search input's width.
            it.addUpdateListener(WidthAnimationUpdater(activity))
            it.addListener(NewsViewModel(collapseAction))
        }.start()
    }
}
