package app.home.card.style

import android.graphics.Typeface
import app.home.card.R
import app.ui.cleanup.day.MenuItemCompact

class ScanStatusCardStyle : MenuItemCompact() {
    protected override val titleTextColor: Int
        get() = R.color.color_333333

    protected override val subtitleTextColor: Int
        get() = R.color.color_60333333

    protected override val titleTextStyle: Int
        get() = Typeface.BOLD

    protected override val titleTextSize: Float
        get() = 17f

    protected override val subtitleSize: Float
        get() = 14f
}
