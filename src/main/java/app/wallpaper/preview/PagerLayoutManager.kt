/*
 * Vertical list layout that snaps one page at a time with PagerSnapHelper and reports paging to a
 * PageListener. The scroll overrides store the latest delta in currentPosition, and
 * PageAttachStateListener reads it whenever a page attaches. When scrolling goes idle, the snapped
 * page is reported as selected. The snap helper and the child listener are hooked up only once the
 * manager is attached to a RecyclerView, and no callback fires until the caller sets listener.
 */
package app.wallpaper.preview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

class PagerLayoutManager(context: Context) : LinearLayoutManager(
    context,
    LinearLayoutManager.VERTICAL,
    false
) {
    var snapHelper = PagerSnapHelper()
    var recyclerView: RecyclerView? = null
    var currentPosition: Int = 0 // Last scroll delta; its sign gives the scroll direction
    val childAttachListener: RecyclerView.OnChildAttachStateChangeListener = PageAttachStateListener(this)
    var listener: PageListener? = null

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                snapHelper.findSnapView(this)?.let {
                    val pos = getPosition(it)
                    if (listener != null && oo0o0OOo() == 1) {
                        // isLastItem compares against the final index: with itemCount 5, a snapped
                        // position of 4 reports true.
                        listener!!.onItemSelected(pos, pos == itemCount - 1)
                    }
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                snapHelper.findSnapView(this)?.let {
                    val pos = getPosition(it)
                }
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                snapHelper.findSnapView(this)?.let {
                    val pos = getPosition(it)
                }
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        currentPosition = dx
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        return scrolled
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        snapHelper.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The delta is stored before scrolling, so it is the requested amount, not the amount
        // consumed.
        currentPosition = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
