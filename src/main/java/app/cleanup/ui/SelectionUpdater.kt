/*
 * A three-argument callback that expands or collapses a batch's entries in the fragment's adapter
 * list, then hands the whole list back to the adapter and redraws it.
 */
package app.cleanup.ui

import app.model.Batch
import kotlin.jvm.internal.Lambda

class SelectionUpdater(private val owner: CleanupMediaFragment.Owner) :
    Lambda<Unit>(3), (Boolean, Batch, Int) -> Unit {
    override fun invoke(expanded: Boolean, batch: Batch, size: Int) {
        val fragment = owner.fragment
        val adapterItems = fragment.adapterItems
        // Expanding inserts the batch entries right after the given position, collapsing removes them
        if (expanded) {
            // With size 3, the entries are inserted from index 4, right after the row at position
            // 3; an index past the list end throws.
            adapterItems.addAll(size + 1, batch.entries)
        } else {
            // Removes every element equal to any batch entry, wherever it sits in the list.
            batch.entries.let(adapterItems::removeAll)
        }
        fragment.adapter.setData(adapterItems)
        // All rows are redrawn because no narrower changed range is reported.
        fragment.adapter.notifyDataSetChanged()
    }

}
