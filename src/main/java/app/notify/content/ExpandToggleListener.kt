package app.notify.content

import android.view.View

/** The select-all row: selects every notification, or none once all are selected. */
class ExpandToggleListener(private val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = fragment.listViewModel
        if (fragment.viewModel.allSelected.value == true) {
            adapter.getSelection().items.clear()
            adapter.notifyDataSetChanged()
            fragment.viewModel.updateAllSelected(false)
        } else {
            adapter.selectAll()
            fragment.viewModel.updateAllSelected(true)
        }
    }
}
