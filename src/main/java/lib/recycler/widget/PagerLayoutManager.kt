package lib.recycler.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A linear layout manager for a paged list that can stop its list's scrolling. */
class PagerLayoutManager(orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(null, orientation, reverseLayout) {

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    fun stopScroll() {
        recyclerView?.stopScroll()
    }
}
