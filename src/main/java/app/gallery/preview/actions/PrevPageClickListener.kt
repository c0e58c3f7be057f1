/*
 * Moves a pager back one page on click. It updates the shared position, marks the scroll as
 * button-driven and smoothly scrolls the pager's list there.
 */
package app.gallery.preview.actions

import android.view.View
import app.gallery.databinding.PagerBinding
import ui.pager.control.PagerController

class PrevPageClickListener(private val pager: PagerController) : View.OnClickListener {

    override fun onClick(v: View) {
        // Decrementing and then clamping keeps the position at 0 or above, so a click at position
        // 0 stays at 0.
        --pager.currentPosition
        if (pager.currentPosition < 0)
            pager.currentPosition = 0
        val position = pager.currentPosition
        pager.scrollTrigger = PagerController.Trigger.BUTTON
        val statePagerAdapter = pager.binding()
        (statePagerAdapter as PagerBinding).recyclerView.smoothScrollToPosition(position)
    }
}
