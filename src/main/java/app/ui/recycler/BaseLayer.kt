package app.ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Hears a click on an item view of a RecyclerView. */
interface BaseLayer {
    fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int)
}
