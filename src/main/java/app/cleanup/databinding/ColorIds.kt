package app.cleanup.databinding

import app.ui.cleanup.R

/** Colours of the cleanup module by the names its views use. */
object ColorIds {
    val color_333333: Int = R.color.color_333333

    val color_999999: Int = R.color.color_999999

    val color_FE523E: Int = R.color.color_FE523E
}
