/*
 * Enables or dims the fragment's action button and second action button according to whether each
 * observed value, cast to a list, is empty.
 */
package app.cleanup.ui

import android.widget.TextView
import app.common.view.helper.util.LogUtil
import app.lifecycle2.Observer2

class ButtonStateObserver<T>(val fragment: VideoCleanFragment) : Observer2<T> {

    override fun onChanged(t: T) {
        // Any value that is not a List throws ClassCastException here.
        if ((t as List<*>).isEmpty()) {
            val actionButton: TextView = VideoCleanFragment.bindingOf(fragment).actionButton
            // Empty list: both buttons stop accepting clicks. The first gets 0.5f through
            // LogUtil.setViewAlpha while the second's alpha is set to 0.5f directly.
            actionButton.isClickable = false
            val actionButton1: TextView = VideoCleanFragment.bindingOf(fragment).actionButton
            LogUtil.setViewAlpha(byteArrayOf(), 211, actionButton1, 0.5f)
            val secondActionButton: TextView = VideoCleanFragment.bindingOf(fragment).secondActionButton
            secondActionButton.isClickable = false
            val secondActionButton1: TextView = VideoCleanFragment.bindingOf(fragment).secondActionButton
            secondActionButton1.alpha = 0.5f
        } else {
            val actionButton: TextView = VideoCleanFragment.bindingOf(fragment).actionButton
            // Non-empty list: both buttons become clickable again and each gets 1.0f through
            // LogUtil.setViewAlpha.
            actionButton.isClickable = true
            val actionButton1: TextView = VideoCleanFragment.bindingOf(fragment).actionButton
            LogUtil.setViewAlpha(byteArrayOf(), 203, actionButton1, 1.0f)
            val secondActionButton: TextView = VideoCleanFragment.bindingOf(fragment).secondActionButton
            secondActionButton.isClickable = true
            val secondActionButton1: TextView = VideoCleanFragment.bindingOf(fragment).secondActionButton
            LogUtil.setViewAlpha(byteArrayOf(), 152, secondActionButton1, 1.0f)
        }
    }
}
