/*
 * Acts as a one-argument callback on an AppInfo that reports page views to AnalyticsHub, picking
 * how many by the value's ordinal; it keeps no state of its own.
 */
package app.dialog.award

import app.cache3.AnalyticsHub
import ui.model.AdConfigHolder as AppInfo
import app.text.codec.StringDecoder
import kotlin.jvm.internal.Lambda

/**
 * Reports to AnalyticsHub when the received AppInfo is in one of two states.
 */
class AppLogger(@JvmField val dialog: AwardController) : Lambda<Unit>(1), Function1<@ParameterName("info") AppInfo, Unit> {

    override fun invoke(info: AppInfo) {
        val factory = AwardController.Companion

        // Only ordinals 4 and 3 report anything; every other ordinal returns without tracking.
        when (info.ordinal) {
            4 -> {
                AnalyticsHub.trackPage(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 84)
                )
            }
            // Ordinal 3 tracks two pages, in this order.
            3 -> {
                val hub = AnalyticsHub

                hub.trackPage(
                    StringDecoder.decode(byteArrayOf(), 5)
                )

                hub.trackPage(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 60)
                )
            }
        }
    }
}
