/*
 * Shows a VideoDialogFragment when a list row is tapped, named after the activity's item at that
 * position.
 */
package app.preview.ui

import android.view.View
import app.ui.base.ListAdapterBase
import app.cleanup.dialog.VideoDialogFragment
import app.data.model.SearchRecord
import app.support.text.codec.core.StringDecoder
import app.ui.gallery.GalleryPreviewActivity

class AppItemViewHolder(private val activity: GalleryPreviewActivity) : ListAdapterBase.OnItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, item: Any?) {
        item as SearchRecord
        // The name is read from activity.items at the tapped position, not from the clicked item,
        // and a null displayName throws.
        VideoDialogFragment(activity.items[position].displayName!!)
            .show(
                activity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 94)
            )
    }
}
