package app.background.model

import o0oooOo0.o00O0O0.ooOO0.oOoo00oO.ooOO0.o0o00o.ooOO0
import app.ui.popup.host.PopupListener

class BgItem(override val itemType: Int = TYPE_PHOTO) : ooOO0 {
    var path: String = ""
    var pager: PopupListener? = null

    fun ooOO0(): Int = itemType

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_SELF_RATING = 2
    }
}
