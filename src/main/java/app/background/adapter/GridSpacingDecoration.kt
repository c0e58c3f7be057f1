/*
 * Gives each cell of a GridLayoutManager grid offsets that split spacing across columns so every
 * column gets the same total width, with includeEdge choosing whether the outer borders also
 * receive spacing.
 */
package app.background.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager

class GridSpacingDecoration(private var spacing: Int, private var includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    private var paint: Paint = Paint()

    // 构造函数初始化画笔
    init {
        paint.color = Color.WHITE
        paint.alpha = (255 * 0.6).toInt()
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The layout manager must be a GridLayoutManager or null; with null no offsets are set,
        // and another type fails the cast.
        val layoutManager: GridLayoutManager? = parent.layoutManager as GridLayoutManager?
        if (layoutManager != null) {
            val spanCount: Int = layoutManager.spanCount // 获取列数
            val position: Int = parent.getChildLayoutPosition(view)// 获取 item 的位置

            // Assumes every item spans exactly one column.
            val column = position % spanCount// 获取 item 所在的列

            if (includeEdge) {
                // With spacing 30 and 3 columns: column 0 gets left 30, right 10; column 1 gets 20
                // and 20; column 2 gets 10 and 30, so both borders and every gap come to 30.
                outRect.left = spacing - column * spacing / spanCount // 左边距
                outRect.right = (column + 1) * spacing / spanCount // 右边距
                // Only the first row gets top spacing, while every item gets bottom spacing, so
                // rows stay spacing apart.
                if (position < spanCount) { // 顶部边距
                    outRect.top = spacing
                }
                outRect.bottom = spacing // 底部边距
            } else {
                // With spacing 30 and 3 columns: lefts are 0, 10, 20 and rights 20, 10, 0, giving
                // gaps of 30 and no outer border; integer division truncates when spacing doesn't
                // divide evenly.
                outRect.left = column * spacing / spanCount // 左边距
                outRect.right = spacing - (column + 1) * spacing / spanCount // 右边距
                if (position >= spanCount) {
                    outRect.top = spacing // 顶部边距
                }
            }
        }
    }

}
