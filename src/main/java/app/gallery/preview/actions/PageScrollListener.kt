/*
 * Tracks how far the user drags the pager. When a drag starts, it records the layout manager's
 * current position and marks the controller as DRAGGING. While dragging, it sums horizontal dx
 * into scrollDistance and folds each full page into pageOffset. The Ref holders are mutable, so
 * these updates are visible to whoever passed them in.
 */
package app.gallery.preview.actions

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import lqd.qn.nm.PagerController

class PageScrollListener(
    private val activity: PagerController,
    private val scrollDistance: Ref.IntRef,
    private val pageSize: Ref.FloatRef,
    private val pageOffset: Ref.FloatRef
) : RecyclerView.OnScrollListener() {


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the start of a drag is handled; scrollState is not reset here for other states.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = activity.layoutManager
            activity.currentPosition = layoutManager.currentPosition
            activity.scrollState = PagerController.ScrollState.DRAGGING
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (activity.scrollState === PagerController.ScrollState.DRAGGING) {
            scrollDistance.element += dx
            // Once more than a page has been scrolled, carry the fraction into the offset
            if (abs(scrollDistance.element) > pageSize.element) {
                // Int divided by Float gives float division: with distance 250, pageSize 100 and
                // offset 0.3, f is 2.5 + 0.3 = 2.8.
                val f = (scrollDistance.element / pageSize.element) + pageOffset.element
                // This keeps only the fraction, so 2.8 becomes 0.8; toInt truncates toward zero,
                // so -2.8 becomes -0.8.
                pageOffset.element = f - f.toInt().toFloat()
                scrollDistance.element = 0
            }
        }
    }
}
