package app.ui.animation2

import android.content.res.Resources
import tools.text.codec.decoder.TextDecoder
import app.util.math.MathUtils

fun Float.pxToDp(): Int = MathUtils.roundToInt(this / Resources.getSystem().displayMetrics.density)

fun Int.dpToPx(): Int = MathUtils.roundToInt(this * Resources.getSystem().displayMetrics.density)

fun Float.formatFloat(decimal: Int): String =
    (TextDecoder.decode(byteArrayOf(-51, -29), 232) + decimal + "").format(this)
