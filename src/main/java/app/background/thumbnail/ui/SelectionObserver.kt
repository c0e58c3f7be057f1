package app.background.thumbnail.ui

import androidx.lifecycle.Observer
import app.changebg.data.ImageBundle

/** Forwards each observed image bundle to the thumbnail view model */
class SelectionObserver(
    private val fragment: ThumbnailFragment,
    private val path: String?
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val selected = o as ImageBundle
        fragment.thumbnailViewModel.loadItems(selected, path)
    }
}
