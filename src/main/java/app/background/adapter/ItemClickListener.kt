/*
 * Handles a click on a FolderAdapter row: stores its position as selected, redraws all rows, then
 * hands the BgSection to the listener.
 */
package app.background.adapter

import android.view.View
import app.background.adapter.FolderAdapter.FolderViewHolder
import app.background.model.BgSection

class ItemClickListener(val adapter: FolderAdapter, val holder: FolderViewHolder,val item: BgSection) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.listener?.onFolderSelected(item)
    }
}
