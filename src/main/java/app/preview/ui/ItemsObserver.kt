/*
 * Replaces the recycled gallery's full item list with each emitted list of search records, then
 * asks the activity to rebuild its lists.
 */
package app.preview.ui

import androidx.lifecycle.Observer
import app.data.model.SearchRecord
import gallery.recycled.RecycledGalleryActivity

class ItemsObserver<T>(val adapter: RecycledGalleryActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // Only the List type is checked at runtime; a non-list value throws ClassCastException
        // before allItems is touched.
        val newItems = value as List<SearchRecord>
        adapter.allItems.clear()
        adapter.allItems.addAll(newItems)
        RecycledGalleryActivity.refreshLists(adapter)
    }
}
