/*
 * Shows a dialog chosen by mode and passes the given count to listener from the callback handed to
 * DialogLauncher.launch. Callers set mode, and optionally host and listener, before calling
 * showModeFragment. The first call creates a DialogLauncher and keeps it in host for later calls.
 * Separately, buildWeightedRanges builds a fresh pool of integer ranges on each call and returns
 * the item it picks.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.base3.BaseSelector
import app.base3.ProgressListener
import app.cache3.WeightedPool
import app.dialog.award.AwardDialogFragment
import app.dialog.award.AwardMode
import app.dialog.award.DialogLauncher
import app.dialog.award.PhraseWrongTipsDialog
import tools.text.codec.decoder.StringDecoder
import java.lang.ref.WeakReference

class ModeFragmentController : BaseSelector() {

    /**
     * Defaults to NONE, in which case showModeFragment still creates and stores the launcher but
     * shows nothing.
     */
    var mode: AwardMode = AwardMode.NONE

    /**
     * If null, the next showModeFragment creates one bound to the activity passed then; after that
     * it is reused.
     */
    var host: DialogLauncher? = null
    /**
     * May stay null; the dialog callbacks then drop the count through the safe call.
     */
    var listener: ValueListener? = null

    fun showModeFragment(count: Float, activity: FragmentActivity) {
        // The parameter still holds the activity strongly here, so get() below returns it.
        val weakRef = WeakReference(activity)

        weakRef.get()?.let { act ->
            val lh = host ?: DialogLauncher(act)
            host = lh

            when (mode) {
                AwardMode.PHRASE_WRONG_TIPS -> {
                    val cfg = lh
                    if (cfg != null) {
                        val bundle = Bundle()
                        val dialog = PhraseWrongTipsDialog()
                        dialog.arguments = bundle
                        cfg.launch(
                            dialog,
                            act.supportFragmentManager,

                            StringDecoder.decode(
                                byteArrayOf(), 222
                            )
                        ) {
                            // Reports the count passed to showModeFragment, not a value taken from
                            // the dialog.
                            listener?.onValueSelected(count)
                        }
                    }
                }

                AwardMode.AWARD -> {

                    val dis = lh
                    if (dis != null) {
                        // Unlike the tips dialog, which gets an empty Bundle, this dialog receives
                        // count through newInstance.
                        val df = AwardDialogFragment.newInstance(count)
                        dis.launch(
                            df,
                            act.supportFragmentManager,
                            StringDecoder.decode(
                                byteArrayOf(), 35
                            )
                        ) {
                            listener?.onValueSelected(count)
                        }
                    }
                }

                AwardMode.NONE -> {}
            }
        }
    }

    interface ValueListener : ProgressListener {
        /**
         * showModeFragment calls only this method, never onProgress.
         */
        fun onValueSelected(value: Float)
    }

    // Value ranges paired with their relative weights.
    fun buildWeightedRanges(): WeightedPool.WeightedItem<IntRange> {
        val weighted = WeightedPool<IntRange>()
        // The first two ranges overlap on 30..50, so a value such as 40 lies in either item; the
        // weights 80, 20 and 25 sum to 125.
        weighted.addItem(item = WeightedPool.WeightedItem(item = IntRange(20, 50)), weight = 80)
        weighted.addItem(item = WeightedPool.WeightedItem(item = IntRange(30, 70)), weight = 20)
        weighted.addItem(item = WeightedPool.WeightedItem(item = IntRange(150, 200)), weight = 25)
        // The pool is built anew on each call, so nothing carries over between calls.
        return weighted.pickItem()
    }

}
