/*
 * Adapter base over BaseItemAdapter that adds an optional click callback receiving the clicked
 * view, its position and its item.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseItemAdapter

abstract class ListAdapterBase<T, VH : RecyclerView.ViewHolder> : BaseItemAdapter<T, VH>() {
    fun interface OnItemClickListener<in T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    var itemClickListener: OnItemClickListener<T>? = null
}
