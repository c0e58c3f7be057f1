/*
 * Converts pixels to dp and back with the system display density, rounding to the nearest Int.
 */
package app.ui.animation2

import android.content.res.Resources
import tools.text.codec.decoder.TextDecoder
import kotlin.math.roundToInt

/**
 * At density 2.0, 31f gives 15.5, which rounds to 16.
 */
fun Float.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).roundToInt()

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Float.formatFloat(decimal: Int): String =
    (TextDecoder.decode(byteArrayOf(-51, -29), 232) + decimal + "").format(this)
