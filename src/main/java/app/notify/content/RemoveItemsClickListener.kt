/*
 * On a remove click it records a page event, sends a command to the notification listener, then
 * updates the list. If every item is selected, the empty view replaces the content and the model
 * is left as is. Otherwise the selected items are removed from the items and the selection, the
 * list is refreshed and the data-changed flag is set.
 */
package app.notify.content

import android.view.View
import app.cache3.AnalyticsHub
import app.notification.NotificationListener

class RemoveItemsClickListener(val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment

        AnalyticsHub.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 126))

        NotificationListener.sendCommand(
            fragment.requireContext(),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 22),
            ""
        )

        val selectedItems = fragment.listViewModel.getSelectedItems()

        // With 3 items and 3 selected, only the empty state is shown.
        if (selectedItems.size == fragment.listViewModel.items.size) {
            // Every item is being removed: show the empty state instead
            fragment.binding.emptyView.setVisibility(View.VISIBLE)
            fragment.binding.contentLayout.hide()
        } else {
            val listViewModel = fragment.listViewModel

            listViewModel.items.removeAll(selectedItems)

            val selection = listViewModel.getSelection()

            // The selected items are passed through a conversion call before being removed from
            // the selection.
            selection.items.removeAll(oOO00O0o.oOOoOoOO.o0oooOo0_2.ooO00O0O(selectedItems))
            listViewModel.notifyDataSetChanged()

            fragment.viewModel.dataChanged.value = true
        }
    }
}
