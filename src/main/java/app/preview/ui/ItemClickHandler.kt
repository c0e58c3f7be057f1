package app.preview.ui

import android.view.View
import app.data.model.SearchRecord
import app.ui.base.ListAdapterBase
import app.ui.gallery.GalleryPreviewActivity

/** A tap on a page of the recycle-bin preview: that page becomes the current one. */
class ItemClickHandler(private val host: GalleryPreviewActivity) : ListAdapterBase.OnItemClickListener<SearchRecord> {
    override fun onItemClick(view: View, position: Int, item: SearchRecord) {
        host.currentPosition = position
    }
}
