/*
 * Handles each result delivered to an ad dialog. It logs the result, then either dismisses a
 * dialog whose activity is finishing or destroyed, or forwards the result to the dialog's
 * resultCallback and adjusts the dialog by result kind. Ordinal 4 disables back navigation on a
 * KotsTypedActivity host, ordinals 6 and 7 clear the callback and dismiss, and ordinal 3 ends the
 * loading state and enables closing.
 */
package app.ads.dialog

import app.kots.KotsTypedActivity
import app.net.request.Request2
import app.strings.ByteStringLookup
import app.text.StringDecoder
import ui.model.TaggedValue
import app.download.Callback2
import kotlin.experimental.xor

internal class DialogStateHandler<T>(private val dialog: AdDialogFragment) : Callback2<T> {
    override fun accept(result: T) {
        result as TaggedValue<Request2>
        val logger = base.framework.common.core.support.log.Logger
        val key = ByteStringLookup.decode(byteArrayOf(), 176)
        val sb = StringBuilder()
        val h = byteArrayOf()
        // Undo the chained XOR encoding of the bytes
        for (j in 5 downTo 1) {
            h[j] = (h[j] xor h[j - 1])
        }
        h[0] = (h[0] xor 0xA7.toByte())
        logger.log(key, sb.append(String(h, Charsets.UTF_8)).append(StringDecoder.decode(byteArrayOf(), 14)).append(result).toString())
        val activity = dialog.activity
        // When the host activity is going away, the dialog is dismissed with state loss allowed
        // and the result is never forwarded.
        if (activity != null && activity.isFinishing || activity != null && activity.isDestroyed) {
            dialog.dismissAllowingStateLoss()
            return
        }
        dialog.resultCallback?.accept(result)
        when (result.kind.ordinal) {
            4 -> {
                if (activity is KotsTypedActivity) {
                    (activity as KotsTypedActivity).setBackEnabled(false)
                }
            }
            6 -> {
                // Clearing resultCallback before dismissing means any result arriving afterwards
                // is no longer forwarded to the caller.
                dialog.resultCallback = null
                dialog.dismissAllowingStateLoss()
            }
            7 -> {
                dialog.resultCallback = null
                dialog.dismissAllowingStateLoss()
            }
            3 -> {
                // Hiding the loading view and marking the stored args dismissable together turn
                // the dialog into a closable one.
                val b = dialog.binding
                val container = b.loadingView
                container.visibility = android.view.View.GONE
                val args = AdDialogFragment.requireArgs(dialog)
                args.dismissable = true
                val b2 = dialog.binding
                // The close button gets its DismissClickListener here, only after loading has
                // ended.
                b2.closeButton.setOnClickListener(DismissClickListener(dialog))
            }
        }
    }
}
