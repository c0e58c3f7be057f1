package app.drarerio.fragment.home

import app.drarerio.fragment.feature.tools.ui.home.binder.ToolItemBinder
import app.tools.model.ToolItem
import app.ui.base.ListAdapterBase
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/** MultiTypeAdapter.register */
fun <T> MultiTypeAdapter.o0o0O0OO(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

/** MultiTypeAdapter.setItems */
fun MultiTypeAdapter.oOoOOOO0(list: List<Any>) {
    items = list
}

/** The tools binder's item listener under the name the tools route sets it by. */
var ToolItemBinder.onItemClickListener: ListAdapterBase.OnItemClickListener<ToolItem>?
    get() = itemClickListener
    set(value) {
        itemClickListener = value
    }

/** The tools route's item listener: a tap opens the tool and marks its tile, as on the tools tab. */
fun ItemClickListener(fragment: ToolsFragment, adapter: MultiTypeAdapter) =
    ListAdapterBase.OnItemClickListener<ToolItem> { _, position, item ->
        val viewModel = fragment.viewModel as ToolsViewModel
        viewModel.onToolClick(fragment.requireContext(), item)
        viewModel.toggleItemChecked(adapter, position, item)
    }
