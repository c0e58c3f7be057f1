/*
 * Moves a pager forward one page on click. It increments the shared position first, marks the
 * scroll as button-driven, then smoothly scrolls the pager's list there.
 */
package app.gallery.preview.actions

import android.view.View
import app.gallery.databinding.PagerBinding
import ui.pager.control.PagerController

class NextPageClickListener(private val pager: PagerController) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = ++pager.currentPosition
        pager.scrollTrigger = PagerController.Trigger.BUTTON
        val statePagerAdapter = pager.binding()
        (statePagerAdapter as PagerBinding).recyclerView.smoothScrollToPosition(position)
    }
}
