/*
 * Expands or collapses a group in the parent's flat item list, then hands the whole list to the
 * adapter and redraws it.
 */
package app.cleanup.ui

import app.point.model.MenuItem2

class SelectionListUpdater(val outer: DocumentSortCallback) : (Boolean, MenuItem2, Int) -> Unit {
    override fun invoke(expanded: Boolean, group: MenuItem2, position: Int) {
        if (expanded) {
            // Payload goes right after the group's row. For example, a group at position 3 gets
            // its children inserted from index 4.
            outer.parent.items.addAll(position + 1, group.payload)
        } else {
            outer.parent.items.removeAll(group.payload)
        }

        // notifyDataSetChanged redraws every row, because insertions and removals are not reported
        // one by one.
        outer.parent.getAdapter().setItems(outer.parent.items)
        outer.parent.getAdapter().notifyDataSetChanged()
    }
}
