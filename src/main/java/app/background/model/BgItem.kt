package app.background.model

import com.chad.library.adapter.base.entity.MultiItemEntity as ooOO0
import app.ui.popup.host.PopupListener

class BgItem(val itemType: Int = TYPE_PHOTO) : ooOO0 {
    var path: String = ""
    var pager: PopupListener? = null

    override fun ooOO0(): Int = itemType

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_SELF_RATING = 2
    }
}
