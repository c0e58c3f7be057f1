/*
 * Resolves the theme's colorPrimary attribute to a resource id, falling back to
 * R.color.colorPrimary when it resolves to no resource.
 */
package app.keyboard

import android.content.Context
import android.util.TypedValue
import app.R

object ThemeUtils {
    fun resolveColorPrimary(context: Context): Int {
        val value = TypedValue()
        context.getTheme().resolveAttribute(
            R.attr.colorPrimary,
            value, true
        )
        return if (value.resourceId != 0) value.resourceId else R.color.colorPrimary
    }
}
