/*
 * An image view that, once at construction, reads a config parameter and either shows the app's
 * own launcher icon or hides itself entirely.
 */
package app.ui.icon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.config.model.ParamStore
import app.text.TextDecoder
import com.google.android.material.imageview.ShapeableImageView

class AppIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        val paramValue = ParamStore.getParam(TextDecoder.decode(byteArrayOf(), 123))
        // Visible when the parameter is empty or equals one specific value; any other value hides
        // the view. This is decided only here, so later parameter changes have no effect.
        if (paramValue.isEmpty() || paramValue == TextDecoder.decode(byteArrayOf(), 158)) {
            visibility = VISIBLE
            val appIcon = getAppIcon()
            // If the icon lookup fails, any drawable set from layout XML is left in place.
            if (appIcon != null) {
                this.setImageDrawable(appIcon)
            }
        } else {
            visibility = GONE
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Any lookup failure is printed and turned into null instead of being thrown.
        return try {
            val packageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
