package app.preview.ui

import app.cache.EventReporter
import app.cleanup.common.adapter.ItemBinder
import app.cleanup.dialog.GridDialogFragment
import app.ui.BindingHolder
import app.ui.base.ListAdapterBase
import com.drakeet.multitype.MultiTypeAdapter

/** The album page's members as its helpers reach them. */
fun BindingHolder.getBinding(): BindingHolder.Binding = binding

/** The event reporter (a Kotlin object) as the helpers ask for it. */
val EventReporter.instance: EventReporter get() = this

/** The album-list observer's page, as the album picker's answer reaches it. */
val ListChangeObserver<*>.holder: BindingHolder get() = owner

/** The album picker's answer, handed on to the page's answer listener. */
fun GridDialogFragment.setProvider(listener: ListAdapterBase.OnItemClickListener<Any>) {
    provider = ItemBinder.OnItemClickListener { view, position, album -> listener.onItemClick(view, position, album) }
}

/** The album picker's grid adapter (made with the picker, before it is shown). */
val GridDialogFragment.adapter: MultiTypeAdapter get() = adapterLazy

/** A list's items, set or handed in as the album page's helpers give them (empty places left out). */
@JvmName("setItemsOrNull")
fun MultiTypeAdapter.setItems(list: List<Any?>) {
    items = list.filterNotNull()
}

fun MultiTypeAdapter.submitList(list: List<Any?>) = setItems(list)
