/*
 * Toggles the visible flag of the tapped QueryOptions in a JunkSectionView's items, passes the new
 * flag and item to onExpandChanged, then refreshes headerSection.
 */
package app.cleanup.junk.ui

import android.view.View
import app.ui.base.ListAdapterBase
import app.model.QueryOptions

class CheckChangeListener(owner: JunkSectionView) : ListAdapterBase.OnItemClickListener<QueryOptions> {
    val owner: JunkSectionView

    override fun onItemClick(view: View, position: Int, data: QueryOptions) {
        // Toggle the clicked item's state and report the new state to the owner
        val wasSelected = owner.items.get(position).visible
        val isSelected = !wasSelected
        owner.items.get(position).visible = isSelected
        val queryOptions = owner.items.get(position)
        owner.onExpandChanged.invoke(isSelected, queryOptions)
        owner.headerSection.notifyDataSetChanged()
    }

    init {
        this.owner = owner
    }
}
