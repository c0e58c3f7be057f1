/*
 * Mirrors a drag on one RecyclerView onto the holder's list view, scaled by a shared width ratio.
 * A drag sets the holder's scroll state to MANUAL, and deltas are forwarded only in that state.
 * When scrolling settles to idle in that state, the holder scrolls to the tab list from its page
 * cursor. The ratio and the carried remainder are FloatRefs shared with whoever creates this
 * listener.
 */
package app.preview.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.BindingHolder
import kotlin.jvm.internal.Ref

class ParallaxScrollListener(
    private val gallery: BindingHolder,
    private val widthRatio: Ref.FloatRef,
    private val offset: Ref.FloatRef,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.scrollState = BindingHolder.ScrollState.MANUAL
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE && gallery.scrollState == BindingHolder.ScrollState.MANUAL) {
            gallery.scrollToTab(gallery.getPageCursor().tabList)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.scrollState == BindingHolder.ScrollState.MANUAL) {
            // The fractional remainder is carried over so sub-pixel offsets are not lost.
            val scaled = dx * widthRatio.element + offset.element
            val scrollDelta = scaled.toInt()
            // For example, dx 7, ratio 0.5 and offset 0.3 give scaled 3.8, so it scrolls 3 and
            // keeps 0.8; toInt truncates toward zero, so dx -7 gives -3.2, scrolls -3 and keeps
            // -0.2.
            offset.element = scaled - scrollDelta
            gallery.getRecycler().listView.scrollBy(scrollDelta, 0)
        }
    }
}
