/*
 * Shows an action dialog when a view is clicked; its confirming callback removes the record at the
 * activity's current pager position from the shared ItemTracker, and its other callback does
 * nothing.
 */
package app.preview.ui

import android.view.View
import app.jobs.queue.ItemTracker
import com.strings.runtime.codec.text.StringDecoder
import app.ui.gallery.GalleryPreviewActivity

class ActionClickListener(val fragment: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        GalleryPreviewActivity.showActionDialog(
            fragment,
            StringDecoder.decode(byteArrayOf(), 118),
            {
                // The record is read when the dialog callback runs, not when the click happens, so
                // it follows any page change made while the dialog is open.
                val currentItem = fragment.items[fragment.currentPosition]
                ItemTracker.instance().removeItem(currentItem)
            },
            ReturnUnitAction
        )
    }
}
