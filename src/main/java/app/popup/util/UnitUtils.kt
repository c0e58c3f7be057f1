/*
 * Converts scaled pixels to whole pixels using the scaledDensity from the application's display
 * metrics.
 */
@file:JvmName("UnitUtils")

package app.popup.util

import android.content.Context
import app.internal.calls.bridge.impl.LogUtil

fun spToPx(context: Context, sp: Float): Int {
    val scale = LogUtil.callForDisplayMetrics(byteArrayOf(), 120, context.applicationContext.resources).scaledDensity
    // Adding 0.5 before truncating rounds to the nearest pixel, so 10sp at scale 2.75 gives 28.
    return (sp * scale + 0.5f).toInt()
}
