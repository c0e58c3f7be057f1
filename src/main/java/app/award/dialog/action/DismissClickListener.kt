/*
 * Click handler that records a page-tracking event, then dismisses the MoneyTaskDialog it was
 * given.
 */
package app.award.dialog.action

import android.view.View
import app.cache3.AnalyticsHub
import app.util.text.codec.impl.StringCodec

/**
 * 关闭
 */
class DismissClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        AnalyticsHub.instance.trackPage(StringCodec.decode(byteArrayOf(), 2))
        dialog.dismiss()
    }
}
