package com.lib.common.tab.ui.screen

import android.app.Activity

/**
 * Scales the activity's density so that the screen width is [DESIGN_WIDTH_DP] dp wide.
 */
object ScreenAdapter {
    private const val DESIGN_WIDTH_DP = 360f

    fun adapt(activity: Activity) {
        val appMetrics = activity.application.resources.displayMetrics
        val density = appMetrics.widthPixels / DESIGN_WIDTH_DP
        val scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density)
        val metrics = activity.resources.displayMetrics
        metrics.density = density
        metrics.scaledDensity = scaledDensity
        metrics.densityDpi = (density * 160).toInt()
    }
}
