/*
 * Converts dp to pixels using the display metrics of the context held by AppComponentHolder; for
 * example, 24 dp at density 2.0 gives 48 px.
 */
package app.ui.animation

import android.util.DisplayMetrics
import android.util.TypedValue
import app.base.core.holder.AppComponentHolder

object DensityUtils {
        fun dpToPx(dp: Float): Float {
                val resources = AppComponentHolder.baseAppComponent.context().resources
                val metrics: DisplayMetrics = resources.displayMetrics
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
            }
}
