/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel; dp2px, dp and
 * setCornerSize all forward to dpToPx.
 */
package app.core.util

import android.content.Context

object DimenUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = toPx(context.resources.displayMetrics.density, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun setCornerSize(context: Context, dp: Int): Int = dpToPx(context, dp)

    /**
     * Adds 0.5 and then truncates: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    @JvmStatic
    fun toPx(density: Float, dp: Int): Int = (dp * density + 0.5f).toInt()
}
