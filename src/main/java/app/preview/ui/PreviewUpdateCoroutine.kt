/*
 * Refreshes the gallery preview's position counter and date label from the activity's item list
 * and current position.
 */
package app.preview.ui

import app.core.base.lib.text.format.SizeFormatter
import app.ui.gallery.GalleryPreviewActivity

class PreviewUpdateCoroutine(
    private val viewModel: GalleryPreviewActivity
) {
    /**
     * Requires currentPosition to index into items. With position 2 of 7 items, it appends 3/7 to
     * what the first call returns. A null startTime leaves the date label unchanged, and otherwise
     * time and date are joined with no separator.
     */
    fun run() {
        if (viewModel.items.isNullOrEmpty()) return
        val counter = viewModel.binding.counter
        counter.text = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO000oo0(byteArrayOf(), 216, counter)
            .append(viewModel.currentPosition + 1).append('/').append(viewModel.items!!.size).toString()

        val startTime = viewModel.items!![viewModel.currentPosition].startTime
        if (startTime != null) {
            val time = SizeFormatter.formatTime(startTime.toLong())
            val date = SizeFormatter.formatDate(startTime.toLong())
            viewModel.binding.date.text = time + date
        }
    }
}
