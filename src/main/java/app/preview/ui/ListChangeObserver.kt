/*
 * Loads each new album list into the owner's grid dialog, creating the dialog and its selection
 * callback on the first change only.
 */
package app.preview.ui

import app.cleanup.dialog.GridDialogFragment
import app.media.model.ImageItem
import app.ui.BindingHolder
import app.lifecycle2.Observer2

class ListChangeObserver<T>(val owner: BindingHolder) : Observer2<Any> {

    override fun onChanged(newData: Any) {
        // The cast is unchecked: a value that isn't a List fails here, but wrong element types
        // fail only when they are read.
        val data = newData as List<app.media.model.Album>

        if (this.owner.gridDialog == null) {
            this.owner.gridDialog = GridDialogFragment()
            this.owner.gridDialog!!.setProvider(ItemSelectCallback(this))
        }

        this.owner.gridDialog?.let {
            // Clearing first replaces the old contents instead of appending, and the full refresh
            // redraws every row.
            it.items.clear()
            it.items.addAll(data)
            it.adapter.setItems(it.items)
            it.adapter.notifyDataSetChanged()
        }
    }
}
