/*
 * Forwards a tapped Destination row straight to the owning JunkSectionView's onItemSelected
 * callback, ignoring the clicked view and position.
 */
package app.cleanup.junk.ui

import android.view.View
import app.ui.base.ListAdapterBase
import app.model.Destination

class ItemClickListener(owner: JunkSectionView) : ListAdapterBase.OnItemClickListener<Destination> {
    val owner: JunkSectionView

    override fun onItemClick(view: View, position: Int, data: Destination) {
        owner.onItemSelected.invoke(data)
    }

    init {
        this.owner = owner
    }
}
