package app.ad.media

import android.view.View
import android.view.ViewGroup
import ads.nativeplaque.view.NativeAdData
import app.download.BiAction

/** Registers the views that show a native ad with the ad: a tap on any of them is a click. */
class NativeAdHandler(private val ad: NativeAdData) : BiAction<ViewGroup, List<View>> {
    override fun accept(first: ViewGroup, second: List<View>) {
        ad.registerView(first, second, null)
    }
}
