/*
 * Toggles a clicked search record in or out of the shared ItemTracker selection by building a new
 * list and setting it.
 */
package app.preview.ui

import android.view.View
import app.data.model.SearchRecord
import app.gallery.adapter.SelectableAdapter
import app.jobs.queue.ItemTracker

class SelectionToggleCallback : SelectableAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int, value: Any) {
        val item = value as SearchRecord
        val tracker = ItemTracker.instance()
        // A copy is edited rather than the tracker's current list; a null current value starts an
        // empty selection.
        val current = ArrayList<SearchRecord>()
        tracker.items.current()?.let { current.addAll(it) }
        if (!current.contains(item)) {
            current.add(item)
        } else {
            // Removes only the first equal record, matching the single copy that add inserts.
            current.remove(item)
        }
        tracker.items.set(current)
    }
}
