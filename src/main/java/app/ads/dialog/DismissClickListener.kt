/*
 * Handles close-button taps on an ad dialog. When the dialog's args allow skipping, it records
 * result code -2 and dismisses; otherwise the tap is only logged.
 */
package app.ads.dialog

import android.view.View
import base.framework.common.core.support.log.Logger
import app.strings.ByteStringLookup

class DismissClickListener(private val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Logger.log(ByteStringLookup.decode(byteArrayOf(), 26), ByteStringLookup.decode(byteArrayOf(), 118))
        if (AdDialogFragment.requireArgs(dialog).allowSkip) {
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
