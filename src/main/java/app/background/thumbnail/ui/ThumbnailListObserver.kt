/*
 * Casts each observed value to a nullable ShareLink list and replaces the fragment adapter's items
 * with it; any other value type fails the cast.
 */
package app.background.thumbnail.ui

import androidx.lifecycle.Observer
import app.share.model.ShareLink
import app.background.thumbnail.ui.AdCache as BackgroundListFragment

/** Pushes observed list updates into the fragment's adapter */
class ThumbnailListObserver(private val fragment: BackgroundListFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val images = o as List<ShareLink>?
        fragment.adapter.setList(images)
    }
}
