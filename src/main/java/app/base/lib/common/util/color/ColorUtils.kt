package app.base.lib.common.util.color

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

object ColorUtils {

    /** The theme's primary colour. */
    @JvmStatic
    fun resolveColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /** The resource the theme's [attr] points at, 0 when it has none. */
    @JvmStatic
    fun resolveAttr(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }
}
