/*
 * Shows an ad dialog fragment for an ad unit. When the SDK reports tracking enabled, it instead
 * passes AppInfo.TRACKED to the callback straight away and shows nothing.
 */
package app.ads.dialog

import androidx.fragment.app.FragmentManager
import app.download.Callback2
import ui.model.AdConfigHolder as AppInfo
import app.text.StringDecoder

object DialogHelper {
    fun showDialog(adUnitId: String, fm: FragmentManager, forceShow: Boolean=true, callback: Callback2<in AppInfo>) {
        if (app.cache3.AppSdk.instance.isTrackingEnabled()) {
            callback.accept(AppInfo.TRACKED)
            return
        }
        // forceShow fills both the second and fourth AdArgs values, while the third is always
        // false.
        val args = AdDialogFragment.AdArgs(adUnitId, forceShow, false, forceShow)
        val dialog = AdDialogFragment.FACTORY.create(args, AdDialogFragment.DismissListener(callback))
        val tag = StringDecoder.decode(byteArrayOf(), 38) + args.adSlot
        dialog.show(fm, tag)
    }
}
