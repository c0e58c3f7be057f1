/*
 * List entry for BgMultiItemAdapter: itemType picks the photo or banner layout, path is the photo
 * source, pager holds the banner built on first bind.
 */
package app.background.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.ui.popup.host.PopupListener

class BgItem(override val itemType: Int = TYPE_PHOTO) : MultiItemEntity {
    var path: String = ""
    var pager: PopupListener? = null

    fun MultiItemEntity(): Int = itemType

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_SELF_RATING = 2
    }
}
