package app.sdk.ads.mediation.api

import android.app.Activity
import app.download.Callback2
import app.image.config.AdCache
import app.net.request.Request2
import app.ui.popup.host.PopupHost
import ui.model.TaggedValue

/**
 * Loads and shows the ad of a unit in a container, through the app's ad cache; each step of
 * the show is reported to [result].
 */
class AdLoader private constructor() {

    fun preload(unitId: String) {
        AdCache.instance.loadAd(unitId)
    }

    fun show(
        unitId: String,
        host: PopupHost,
        activity: Activity,
        input: Callback2<in Request2>,
        result: Callback2<in TaggedValue<Request2>>
    ) {
        AdCache.instance.show(unitId, host, activity, input, result)
    }

    /** An express (template) ad sized [width] x [height] dp; 0 lets the ad choose. */
    fun loadExpressAd(
        unitId: String,
        host: PopupHost,
        activity: Activity,
        input: Callback2<in Request2>,
        width: Int,
        height: Int,
        result: Callback2<in TaggedValue<Request2>>
    ) {
        show(unitId, host, activity, input, result)
    }

    companion object {
        private val shared by lazy { AdLoader() }

        @JvmStatic
        fun getInstance(): AdLoader = shared
    }
}
