/*
 * Closes the withdraw dialog on a click, after first reporting a page event with a decoded name to
 * the analytics hub.
 */
package app.award.dialog.action

import android.view.View
import app.cache3.AnalyticsHub
import app.text.codec.core.impl.StringCodec

class CloseClickListener(
    private val dialog: WithdrawDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsHub.instance.trackPage(StringCodec.decode(byteArrayOf(), 152))
        dialog.dismiss()
    }
}
