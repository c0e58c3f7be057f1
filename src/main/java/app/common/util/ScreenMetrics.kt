/*
 * Reads the screen size in pixels from the system Resources' display metrics afresh on each call.
 * Every function except margin returns either width or height under another name, and margin
 * always returns 0.
 */
package app.common.util

import android.content.res.Resources

object ScreenMetrics {

    val width: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val height: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = width

    @JvmStatic
    fun screenHeight(): Int = height

    @JvmStatic
    fun getScreenWidth(): Int = width

    @JvmStatic
    fun getScreenHeight(): Int = height

    @JvmStatic
    fun dialogWidth(): Int = width

    @JvmStatic
    fun dialogAnimStyle(): Int = width

    @JvmStatic
    fun dialogTheme(): Int = height

    @JvmStatic
    fun dialogThemeStyle(): Int = height

    @JvmStatic
    fun margin(): Int = 0
}
