/*
 * Maps an ActionType to an analytics page event: the empty-junk hint and the scan-complete hint
 * each log their own event through AnalyticsHub, and every other state does nothing. It serves as
 * the callback given to CleanDialogFragment.observe.
 */
package app.award.dialog.action

import app.ui.animation.ActionType
import app.base.text.codec.StringDecoder
import app.cache3.AnalyticsHub
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

object StateToastHandler : (ActionType) -> Unit{
    override fun invoke(state: ActionType) {
        when (state) {
            ActionType.QUICK_SCAN_WITH_EMPTY_JUNK_HINT,
                -> {
                val tracker = AnalyticsHub.instance
                tracker.trackPage(ooOO0.oOooO0(byteArrayOf(), 0x31))
            }
            ActionType.QUICK_SCAN_COMPLETE_HINT,
                -> {
                val tracker = AnalyticsHub.instance
                tracker.trackPage(StringDecoder.decode(byteArrayOf(), 0xed))
            }

            else -> {
                // no-op for unhandled states
            }
        }
    }
}
