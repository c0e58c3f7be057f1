package com.base.framework.core.common.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle filled with one colour, with rounded corners. */
class RoundRectDrawable(context: Context?, color: Int) : GradientDrawable() {

    init {
        setColor(color)
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
