/*
 * Runs a tapped BaseCleanupHelper's own action through onActionClicked, passing the owning
 * RecommendDelegate's context rather than the clicked view's.
 */
package app.cleanup.junk.ui

import android.view.View
import app.ui.base.ListAdapterBase
import app.cleanup.helper.BaseCleanupHelper

class ItemOpenListener(owner: RecommendDelegate) : ListAdapterBase.OnItemClickListener<BaseCleanupHelper> {
    val owner: RecommendDelegate

    override fun onItemClick(view: View, position: Int, data: BaseCleanupHelper) {
        data.onActionClicked(owner.context)
    }

    init {
        this.owner = owner
    }
}
