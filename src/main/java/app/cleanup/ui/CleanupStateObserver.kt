/*
 * Refreshes a media cleanup screen whenever the observed list item changes. It copies the view
 * model's root children into the presenter, then shows either an empty state or the content list.
 * In the empty case, it also logs an event and sets a mode-specific text and icon. Both paths end
 * by re-sorting the media with the first selected id, so the sort always follows a visibility
 * update.
 */
package app.cleanup.ui

import android.view.View
import androidx.lifecycle.Observer
import app.cleanup.binding.R
import app.context.AppContext
import app.download.ListItem
import app.events.tracker.EventTracker
import app.strings.codec.ByteStringDecoder
import app.strings.view.ViewStringHelper
import strings.codec.StringDecoder

class CleanupStateObserver<T>(private val presenter: CleanupMediaFragment) :
    Observer<ListItem?> {
    /**
     * The emitted value is ignored; the current state is read from presenter.viewModel.rootItem
     * instead.
     */
    override fun onChanged(o: ListItem?) {
        val containerNode: ListItem? = presenter.viewModel.rootItem
        // A missing root leaves mediaItems null, which the emptiness check below treats like an
        // empty list.
        presenter.mediaItems = containerNode?.children
        // Without any media items the empty state for the current mode is shown instead of the list
        if (presenter.mediaItems.isNullOrEmpty()) {
            // Only two modes get their own event, text and icon; for any other mode the empty view
            // is shown without changing its text or icon.
            if (presenter.mode == ByteStringDecoder.decode(byteArrayOf(), 19)) {
                // The event's source label uses the same cleanType mapping as the clean actions:
                // 2, 4, or everything else.
                EventTracker.logEventWithSource(
                    ByteStringDecoder.decode(byteArrayOf(), 127), when (presenter.viewModel.cleanType) {
                        2 -> StringDecoder.decode(byteArrayOf(), 201)
                        4 -> StringDecoder.decode(byteArrayOf(), 251)
                        else -> StringDecoder.decode(byteArrayOf(), 23)
                    }
                )
                presenter.binding.emptyText.text =
                    StringDecoder.decode(byteArrayOf(), 12)
                // Passing a null theme loads the drawable from the app resources without applying
                // theme attributes.
                presenter.binding.emptyIcon.background =
                    AppContext.getResources().getDrawable(R.drawable.cleanup_images_recycle_empty, null)
            } else if (presenter.mode == StringDecoder.decode(byteArrayOf(), 55)) {
                EventTracker.logEventWithSource(
                    StringDecoder.decode(byteArrayOf(), 181), when (presenter.viewModel.cleanType) {
                        2 -> StringDecoder.decode(byteArrayOf(), 201)
                        4 -> StringDecoder.decode(byteArrayOf(), 251)
                        else -> StringDecoder.decode(byteArrayOf(), 23)
                    }
                )
                presenter.binding.emptyText.text = ByteStringDecoder.decode(
                    byteArrayOf(),
                    18
                )
                presenter.binding.emptyIcon.background =
                    AppContext.getResources().getDrawable(R.drawable.cleanup_video_recycle_empty, null)
            }
            // Content and list are hidden together so only the empty state remains on screen.
            presenter.binding.emptyView.visibility = View.VISIBLE
            presenter.binding.contentView.visibility = View.GONE
            ViewStringHelper.setVisibility(byteArrayOf(), 102, presenter.binding.recyclerView, View.GONE)
        } else {
            // When items exist, the empty view is hidden and both content and list are shown
            // again, undoing the empty-state layout.
            presenter.binding.emptyView.visibility = View.GONE
            presenter.binding.contentView.visibility = View.VISIBLE
            ViewStringHelper.setVisibility(byteArrayOf(), 209, presenter.binding.recyclerView, View.VISIBLE)
        }
        // selectedIds must hold at least one entry, since index 0 is read on both paths.
        presenter.sortMedia(presenter.selectedIds[0])
    }
}
