/*
 * Builds a view's rectangle from its window location, wrapped into the real display size and
 * shifted up and left by the tolerances. The size comes from the view's measured dimensions, so
 * the view must be measured first.
 */
@file:JvmName("ViewLocation")

package app.popup.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.internal.strings.codec.impl.StringDecoder

fun getViewRect(view: View, xTolerance: Int, yTolerance: Int): Rect {
    val location = IntArray(2)
    view.getLocationInWindow(location)
    val wm = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 112)) as WindowManager
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getRealMetrics(outMetrics)
    val width = outMetrics.widthPixels
    val wm2 = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 4)) as WindowManager
    val outMetrics2 = DisplayMetrics()
    wm2.defaultDisplay.getRealMetrics(outMetrics2)
    val height = outMetrics2.heightPixels
    // Wrap the window location into the bounds of the real screen size
    var left = location[0] % width
    var top = location[1] % height
    // Kotlin's % keeps the dividend's sign, so a negative position gets one screen size added, and
    // -30 on width 1080 becomes 1050.
    if (left < 0) left += width
    if (top < 0) top += height
    val rect = Rect()
    rect[left, top, left + view.measuredWidth] = top + view.measuredHeight
    // offset moves the rectangle without resizing it, so left 100 with xTolerance 10 becomes left
    // 90.
    rect.offset(-xTolerance, -yTolerance)
    return rect
}
