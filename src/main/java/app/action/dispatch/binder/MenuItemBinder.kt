/*
 * Binds MenuItem2 items to the menu row layout, showing each title and reporting each click to
 * onItemClickListener with the row's current position.
 */
package app.action.dispatch.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.action.R
import app.list.adapter.BaseItemAdapter
import app.mine.model.MenuItem2
import app.ui.base.ListAdapterBase

class MenuItemBinder : BaseItemAdapter<MenuItem2, MenuItemBinder.ViewHolder>() {

    var onItemClickListener: ListAdapterBase.OnItemClickListener<MenuItem2>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.mine_item_menu, parent, false))

    override fun bindItem(holder: ViewHolder, item: MenuItem2) {
        holder.titleView.text = item.title
        // Both the listener and layoutPosition are read at click time. A listener assigned later
        // still gets the click, and the position matches where the row sits now rather than where
        // it was bound.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(it, holder.layoutPosition, item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.item_menu_title)
    }
}
