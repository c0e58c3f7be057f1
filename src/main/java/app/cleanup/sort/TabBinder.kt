/*
 * Handles a tap on a popup row: it stores the row's key as the popup label and marks a row active
 * only where its key equals that label. It then runs the row's observer, refreshes the list and
 * closes the popup.
 */
package app.cleanup.sort

import android.view.View
import app.model.ScreenState
import app.ui.base.ListAdapterBase

class TabBinder(
    val popup: SortPopupWindow
) : ListAdapterBase.OnItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, t: Any?) {
        val screenState = t as ScreenState
        popup.label = screenState.key
        val adapters: Iterable<ScreenState> = popup.adapter.getItems() as Iterable<ScreenState>
        adapters.forEach { it.active = popup.label == it.key }

        screenState.observer.invoke()

        popup.adapter.notifyDataSetChanged()
        popup.dismiss()
    }
}
