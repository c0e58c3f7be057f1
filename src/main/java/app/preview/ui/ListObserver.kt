/*
 * Keeps the preview activity's records, pager adapter and current page in step with each emitted
 * list of search records.
 */
package app.preview.ui

import androidx.lifecycle.Observer
import app.data.model.SearchRecord
import app.ui.gallery.GalleryPreviewActivity

class ListObserver<T>(val fragment: GalleryPreviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val newItems = value as List<SearchRecord>
        // An empty list finishes the activity, and the following lines still run.
        if (newItems.isEmpty()) fragment.finish()
        fragment.items.clear()
        fragment.items.addAll(newItems)
        // The adapter gets the activity's own list, filled just above.
        fragment.pagerAdapter.setItems(fragment.items)
        // Moves the pager to the first record equal to the previewed one.
        for ((index, record) in fragment.items.withIndex()) {
            if (fragment.previewItem == record) {
                fragment.currentPosition = index
                fragment.binding.viewPager.setCurrentItem(fragment.currentPosition, false)
                GalleryPreviewActivity.refreshPreview(fragment)
                break
            }
        }
        // Runs whether or not a match was found; with no match, currentPosition keeps its old
        // value.
        fragment.pagerAdapter.notifyDataSetChanged()
    }
}
