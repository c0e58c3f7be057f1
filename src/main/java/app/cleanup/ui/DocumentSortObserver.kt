/*
 * Re-sorts the fragment's list when the flag changes, ignoring any flag absent from its
 * filterTypes.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer

class DocumentSortObserver(private val fragment: DocumentSortFragment) : Observer<Int> {
    override fun onChanged(sortFlag: Int) {
        if (fragment.filterTypes.contains(sortFlag)) {
            DocumentSortFragment.applySort(fragment, sortFlag)
        }
    }
}
