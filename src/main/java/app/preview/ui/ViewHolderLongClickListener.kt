/*
 * Handles an item click in the tab list by recording a page event and selecting the clicked tab.
 */
package app.preview.ui

import android.view.View
import app.ui.base.ListAdapterBase
import app.media.model.ImageItem
import app.cache3.AnalyticsHub
import app.ui.BindingHolder

class ViewHolderLongClickListener(val model: BindingHolder) : ListAdapterBase.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, value: Any) {
        val item = value as ImageItem
        // Clicking the tab already at tabState.position does nothing, so no event is tracked and
        // the tab is not selected again.
        if (model.tabState.position != position) {
            AnalyticsHub.instance.trackPage(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 51)
            )
            BindingHolder.selectTab(model, position)
        }
    }
}
