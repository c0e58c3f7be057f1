/*
 * Reacts to file-tree changes by copying the view model's current tree children into the fragment,
 * then switching between the empty view and the content list. When there are no children, it also
 * logs an event whose source is picked by tab type. In both cases it then reapplies sorting with
 * the fragment's first filter type.
 */
package app.cleanup.ui

import android.view.View
import app.events.tracker.EventTracker
import app.main.cleanup.viewmodel.CleanupViewModel
import app.download.ListItem
import app.strings.codec.text.core.StringDecoder
import app.lifecycle2.Observer2
import support.strings.codec.text.TextDecoder

class EmptyStateObserver(private val fragment: VideoDisplayFragment) : Observer2<ListItem?> {
    override fun onChanged(fileTree: ListItem?) {
        // The tree is re-read from the view model, not taken from the delivered value.
        val fileTree = (fragment.viewModel as CleanupViewModel).fileTree
        fragment.documents = fileTree?.children
        // Null and empty child lists both count as empty.
        if (fragment.documents.isNullOrEmpty()) {
            // Event source depends on the current tab type.
            val source = when ((fragment.viewModel as CleanupViewModel).tabList) {
                2 -> TextDecoder.decode(byteArrayOf(), 201)
                4 -> TextDecoder.decode(byteArrayOf(), 251)
                else -> TextDecoder.decode(byteArrayOf(), 23)
            }
            EventTracker.logEventWithSource(StringDecoder.decode(byteArrayOf(), 234), source)

            fragment.binding.emptyView.visibility = View.VISIBLE
            fragment.binding.contentView.visibility = View.GONE
            fragment.binding.recyclerView.visibility = View.GONE
        } else {
            fragment.binding.emptyView.visibility = View.GONE
            fragment.binding.contentView.visibility = View.VISIBLE
            fragment.binding.recyclerView.visibility = View.VISIBLE
        }
        // Sorting runs on every change, whichever view is shown.
        fragment.applySort(fragment.filterTypes[0])
    }
}
