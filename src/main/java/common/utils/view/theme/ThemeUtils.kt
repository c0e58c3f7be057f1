/*
 * Reads the primary colour attribute out of a context's current theme.
 */
package common.utils.view.theme

import android.content.Context
import android.util.TypedValue

object ThemeUtils {
    /** The primary colour of the context's theme. */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val value = TypedValue()
        // Passing true resolves references, so data holds the final value.
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }
}
