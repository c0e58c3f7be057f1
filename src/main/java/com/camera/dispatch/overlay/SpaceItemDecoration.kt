/*
 * Sets the offsets between items in a two-column staggered grid. Each column gets half the gap on
 * its inner side, and every item gets the full gap below it.
 */
package com.camera.dispatch.overlay

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

//间隔设计
class SpaceItemDecoration : RecyclerView.ItemDecoration {

    private var spacing = 0

    constructor(spacing: Int) {
        this.spacing = spacing
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast only works with a StaggeredGridLayoutManager; other layout managers throw
        // ClassCastException.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

        val spanIndex = params.spanIndex // item column index

        // Converts dp with the system display metrics, for example 8 dp at density 2 becomes 16
        // px.
        val spacingPx =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(),
                Resources.getSystem().getDisplayMetrics())
                .toInt() // spacingDp to pixel

        // for 2 column if item in left
        if (spanIndex % 2 == 0) {
            outRect.left = 0
            // The left item's 8 px plus the right item's 8 px make the full 16 px gap between
            // columns, with no outer margin.
            outRect.right = spacingPx / 2
        } else {
            // for 2 column if item in right
            outRect.left = spacingPx / 2
            outRect.right = 0
        }
        outRect.bottom = spacingPx
    }

}
