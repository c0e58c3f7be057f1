package app.preview.ui

import android.view.View
import app.ui.base.ListAdapterBase
import app.cleanup.dialog.VideoDialogFragment
import app.preview.ui.model.PageTable
import app.support.text.codec.core.StringDecoder
import app.ui.gallery.GalleryPreviewActivity

class AppItemViewHolder(private val activity: GalleryPreviewActivity) : ListAdapterBase.OnItemClickListener {

    override fun onItemClick(view: View, position: Int, item: Any?) {
        item as PageTable.SearchRecord
        VideoDialogFragment(activity.items[position].displayName!!)
            .show(
                activity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 94)
            )
    }
}
