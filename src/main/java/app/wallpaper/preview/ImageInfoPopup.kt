/*
 * Popup window for an image-info layout that takes focus and closes on outside touches through
 * PopupTouchListener.
 */
package app.wallpaper.preview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.wallpaper.databinding.LayoutIds

class ImageInfoPopup(val context: Context) : PopupWindow(context) {

    init {

        val popupView = LayoutInflater.from(context).inflate(
            LayoutIds.wallpaper_popup_window_img_info,
            null
        )
        contentView = popupView
        // A non-null background plus outside-touchable lets outside touches reach the interceptor
        // as ACTION_OUTSIDE.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(PopupTouchListener(this))
    }
}
