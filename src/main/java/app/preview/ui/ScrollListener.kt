/*
 * Mirrors horizontal drags on a RecyclerView onto the holder's bound recycler at a reduced rate.
 * Drag state lives in the holder: a drag start sets Dragging, and ResetStateAction sets it back to
 * Idle. The accumulated distance, divisor and carried fraction are shared Ref objects, so the
 * creating code sees and can reset them.
 */
package app.preview.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import app.ui.BindingHolder

class ScrollListener(
    val model: BindingHolder,
    val scrollAccumulator: Ref.IntRef,
    val threshold: Ref.FloatRef,
    val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the drag start is handled here; other states leave the scroll state unchanged.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            model.scrollState = BindingHolder.ScrollState.Dragging
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Scrolls outside a drag, such as flings after ResetStateAction ran, are not forwarded.
        if (model.scrollState != BindingHolder.ScrollState.Dragging) return

        // Forwards the dragged distance, scaled down by the threshold, to the bound recycler;
        // the fractional part is carried over to the next scroll.
        scrollAccumulator.element += dx
        // Example with threshold 10: dx values summing to 25 pass the check, remainder gains 2.5,
        // the recycler scrolls 2 and keeps 0.5; toInt truncates toward zero, so -25 scrolls -2 and
        // keeps -0.5.
        if (kotlin.math.abs(scrollAccumulator.element.toFloat()) > threshold.element) {
            remainder.element += scrollAccumulator.element.toFloat() / threshold.element
            val whole = remainder.element.toInt()
            remainder.element -= whole.toFloat()
            BindingHolder.recyclerOf(model).recyclerView.scrollBy(whole, 0)
            scrollAccumulator.element = 0
        }
    }
}
