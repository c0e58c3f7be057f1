package app.widget

import app.common.util.ScreenMetrics

/** Defaults of the prompt widgets. */
object WidgetDefaults {
    /** A prompt's margin (as [ScreenMetrics.margin]). */
    @JvmStatic
    fun getDefaultProgressItemsTintMode(): Int = ScreenMetrics.margin()
}
