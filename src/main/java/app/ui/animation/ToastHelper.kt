/*
 * Shows a short toast with a custom layout: a nine-patch frame tinted with the info color, an icon
 * and the message text, styled from values kept in o0oooOo0_2. That holder also stores the last
 * toast shown, which is cancelled and replaced when its reuse flag is false.
 */
package app.ui.animation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.core.holder.AppComponentHolder
import cn.app.shell.R
import o00O0O0.ooOO0.ooOO0.o0oooOo0_2

object ToastHelper {
    /**
     * Shorthand that leaves withIcon at false.
     */
    fun show(text: String, view: View? = null) = showToast(text, view)

    /**
     * 显示自定义Toast
     * @param text 提示文本
     */
    fun showToast(
        text: String,
        view: View? = null,
        withIcon: Boolean = false
    ) {
        val context = AppComponentHolder.baseAppComponent.context()
        val DEFAULT_TYPEFACE = o0oooOo0_2.ooOO0

        val icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp)

        var bg: Drawable
        // The frame must resolve to a NinePatchDrawable: another drawable type throws
        // ClassCastException at the cast, and null throws at the !!.
        val nineBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.toast_frame) as NinePatchDrawable?
        bg = nineBg!!
        val bgColor = ContextCompat.getColor(context, R.color.infoColor)
        // SRC_IN keeps the frame's shape but replaces its colors with the info color.
        bg.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)

        var textColor = ContextCompat.getColor(context, R.color.defaultTextColor)

        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.toast_layout, null)

        val TextSize = o0oooOo0_2.o0o00o

        val toastIcon = layout.findViewById<ImageView>(R.id.toast_icon)
        val text_view = layout.findViewById<TextView>(R.id.toast_text)

        layout.background = bg

        // A null icon drawable throws IllegalArgumentException here, before anything is shown.
        requireNotNull(icon) { "Avoid passing 'icon' as null if 'withIcon' is set to true" }
        // When o0oooOo0_2.oOoOo is true, the icon is tinted with the text color so the two match.
        val toastDrawable: Drawable = if (o0oooOo0_2.oOoOo)
            icon.apply { setColorFilter(textColor, PorterDuff.Mode.SRC_IN) }
        else {
            icon
        }
        toastIcon.background = toastDrawable

        text_view.text = text
        text_view.setTextColor(textColor)
        text_view.typeface = o0oooOo0_2.oOoo00oO
        // The size is in sp, so it scales with the user's font-size setting.
        text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize.toFloat())

        toast.view = layout
        val reuseableToast = o0oooOo0_2.o0oooOo0
        // When o0oooOo0_2.o0oooOo0 is false, each call cancels the previous toast, so rapid calls
        // replace each other instead of queuing. When it is true, the stored toast is left
        // untouched.
        if (!reuseableToast) {
            // 取消之前的Toast
            o0oooOo0_2.o0OoOoO?.cancel()
            o0oooOo0_2.o0OoOoO = toast
        }
        toast.show()
    }
}
