/*
 * Binds DownloadEntry items to the menu row layout, showing each title and reporting each click to
 * onItemClickListener with the row's current position.
 */
package app.action.dispatch.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.action.R
import app.action.model.DownloadEntry
import app.list.adapter.BaseItemAdapter
import app.ui.base.ListAdapterBase

class DownloadItemBinder : BaseItemAdapter<DownloadEntry, DownloadItemBinder.ViewHolder>() {

    var onItemClickListener: ListAdapterBase.OnItemClickListener<DownloadEntry>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.mine_item_menu, parent, false))

    override fun bindItem(holder: ViewHolder, item: DownloadEntry) {
        holder.titleView.text = item.title
        // The listener and layoutPosition are read when the click happens, not at bind time. A
        // listener set after binding still receives the click, and the position reflects any moves
        // made since binding.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(it, holder.layoutPosition, item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.item_menu_title)
    }
}
