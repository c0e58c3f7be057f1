/*
 * Observes list updates for a PreviewFragment. Each new value replaces the fragment's items and
 * switches between the empty layout and the header, footer and recycler view. It then gives the
 * list to the adapter and redraws it. The value is cast without a check, so a null value throws,
 * and it must hold SearchRecord elements.
 */
package app.preview.ui

import android.view.View
import androidx.lifecycle.Observer
import app.data.model.SearchRecord
import app.support.view.util.ViewVisibility

class ListChangeObserver2<T>(private val owner: PreviewFragment) : Observer<Any?> {

    override fun onChanged(newValue: Any?) {
        val listData = newValue as List<T?>
        // Clearing first means each update replaces the held list rather than extending it.
        owner.items.clear()
        owner.items.addAll(listData as Collection<SearchRecord>)
        // Shows the empty layout when there are no items, the list views otherwise.
        if (owner.items.isEmpty()) {
            ViewVisibility.setVisibility(byteArrayOf(), 165, PreviewFragment.getBinding(owner).emptyLayout, 0)
            PreviewFragment.getBinding(owner).headerView.setVisibility(View.GONE)
            PreviewFragment.getBinding(owner).footerView.setVisibility(View.GONE)
            ViewVisibility.setListVisibility(byteArrayOf(), 98, PreviewFragment.getBinding(owner).recyclerView, 8)
        } else {
            ViewVisibility.setLayoutVisibility(byteArrayOf(), 130, PreviewFragment.getBinding(owner).emptyLayout, 8)
            PreviewFragment.getBinding(owner).headerView.setVisibility(View.VISIBLE)
            PreviewFragment.getBinding(owner).footerView.setVisibility(View.VISIBLE)
            PreviewFragment.getBinding(owner).recyclerView.setVisibility(View.VISIBLE)
        }
        owner.adapter.setItems(owner.items)
        // notifyDataSetChanged redraws every row, since no finer change information is computed.
        owner.adapter.notifyDataSetChanged()
    }
}
