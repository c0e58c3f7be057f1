/*
 * Reacts to a tapped tool cell: the view model first handles the tool click, then toggles that
 * item's checked state in the adapter at the tapped position.
 */
package app.drarerio.fragment.home

import android.view.View
import app.ui.base.ListAdapterBase as BaseItemBinder
import app.tools.model.ToolItem
import app.widget.adapter.TaskAdapter

class ItemActionListener(val initializer: TabHomeFragment.ViewModelInitializer, val adapter: TaskAdapter) : BaseItemBinder.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {

        // The cast throws ClassCastException if the adapter passes any item that is not a
        // ToolItem.
        val item = (item as ToolItem)
        initializer.fragment.getViewModel<ToolsViewModel>()
                .onToolClick(initializer.fragment.requireContext(), item)
        initializer.fragment.getViewModel<ToolsViewModel>().toggleItemChecked(adapter, position, item)
    }
}
