package app.background.thumbnail.common.util

import android.content.res.Resources
import kotlin.math.roundToInt

/** [dp] in pixels of this screen. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
