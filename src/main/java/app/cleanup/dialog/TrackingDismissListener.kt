/*
 * Close-button handler for the album grid dialog: it reports a page event to AnalyticsHub, then
 * dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View
import app.cache3.AnalyticsHub

class TrackingDismissListener(private val dialog: GridDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsHub.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 61))
        dialog.dismiss()
    }
}
