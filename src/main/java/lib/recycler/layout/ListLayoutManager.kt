package lib.recycler.layout

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** A list of [spanCount] columns, laid out from the end when [reverse]. */
class ListLayoutManager(spanCount: Int, reverse: Boolean) :
    StaggeredGridLayoutManager(spanCount, VERTICAL) {

    init {
        reverseLayout = reverse
    }
}
