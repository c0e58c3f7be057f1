/*
 * Keeps MenuItemDefault's layout and sizing but uses color_333333 as the normal color and returns
 * no primary text view.
 */
package app.ui.cleanup.day

import android.widget.TextView
import app.ui.cleanup.R

/**
 * 默认样式中的变形：常规色为 color_333333，不提供主文本视图。
 */
class MenuItemPlain : MenuItemDefault() {

    override
    fun getNormalColor(): Int {
        return R.color.color_333333
    }

    override
    fun getPrimaryTextView(): TextView? {
        return null
    }

}
