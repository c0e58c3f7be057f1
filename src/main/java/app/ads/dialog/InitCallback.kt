package app.ads.dialog

import ads.nativelayout.FullNativeAdHolder
import app.download.Callback2
import app.net.request.Request2
import java.util.Objects

/**
 * Gives each received Request2 a new FullNativeAdHolder as its fallback, then requires the
 * dialog's args to be present, throwing otherwise.
 */
class InitCallback<T>(private val dialog: AdDialogFragment) : Callback2<T> {
    override fun accept(result: T) {
        (result as Request2).fallback = FullNativeAdHolder()
        Objects.requireNonNull(AdDialogFragment.requireArgs(dialog))
        Objects.requireNonNull(AdDialogFragment.requireArgs(dialog))
    }
}
