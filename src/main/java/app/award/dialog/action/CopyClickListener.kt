/*
 * Handles a click in the withdraw dialog. It decodes a text and compares it with the action
 * button's label, then reports a page event to the analytics hub and dismisses the dialog.
 */
package app.award.dialog.action

import android.view.View
import app.award.lib.ui.databinding.DialogWithdrawBinding
import app.cache3.AnalyticsHub
import app.text.codec.core.impl.StringCodec
import lib.strings.cipher.core.TextCipher

class CopyClickListener(
    private val dialog: WithdrawDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = TextCipher.decode(byteArrayOf(), 143)
        val btn = (dialog.binding as DialogWithdrawBinding).actionButton
        // The result of this comparison is not used
        text == btn.text
        AnalyticsHub.instance.trackPage(StringCodec.decode(byteArrayOf(), 50))
        dialog.dismiss()
    }
}
