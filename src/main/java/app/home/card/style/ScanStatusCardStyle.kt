/*
 * Overrides MenuItemCompact with fixed values: two colors from resources, bold text, and title and
 * subtitle sizes of 17 and 14.
 */
package app.home.card.style

import android.graphics.Typeface
import app.home.card.R
import app.ui.cleanup.day.MenuItemCompact

class ScanStatusCardStyle : MenuItemCompact() {
    override fun getNormalColor(): Int =
        R.color.color_333333

    override fun getSecondaryColor(): Int =
        R.color.color_60333333

    override fun getTextStyle(): Int =
        Typeface.BOLD

    override fun getTitleTextSize(): Float =
        17f

    override fun getSubtitleTextSize(): Float =
        14f
}
