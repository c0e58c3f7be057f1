package app.cleanup.ui

import android.view.View
import app.common.util.tracker.EventTracker
import app.cleanup.vm.CleanupViewModel
import app.download.ListItem
import tools.text.codec.decoder.StringDecoder
import app.lifecycle2.Observer2
import tools.text.codec.decoder.StringDecoder as TextDecoder

class EmptyStateObserver(private val fragment: VideoDisplayFragment) : Observer2<ListItem?> {
    override fun onChanged(fileTree: ListItem?) {
        val fileTree = (fragment.viewModel as CleanupViewModel).fileTree
        fragment.documents = fileTree?.children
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
        fragment.applySort(fragment.filterTypes[0])
    }
}
