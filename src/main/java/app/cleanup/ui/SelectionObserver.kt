/*
 * Reacts to a changed selection list from a DocumentSortFragment by showing its count, switching
 * the select-all box between its two drawables, setting inSelectionMode and redrawing the list
 * adapter.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.cleanup.res.R
import tools.text.codec.outline.Outlines.newBuilder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0

class SelectionObserver<T>(
    val fragment: DocumentSortFragment
) : Observer<List<*>> {
    override fun onChanged(selection: List<*>) {
        val view = fragment.binding.selectedCount
        view.text = newBuilder(byteArrayOf(), 36, view).append(oOooO0(byteArrayOf(), 211)).append(selection.size)
            .append('个').toString()
        // Everything is selected only when the selection covers all loaded documents
        if (selection.isNotEmpty() && selection.size == fragment.documents?.size) {
            fragment.binding.selectAll.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            fragment.inSelectionMode = true
            fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.binding.selectAll.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            fragment.inSelectionMode = false
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
