package common.ads

import androidx.fragment.app.Fragment
import app.download.Callback2
import app.image.config.AdCache
import app.net.request.Request2
import app.ui.popup.host.PopupHost
import ui.model.TaggedValue

/** Shows the ad of a unit in a container of a page, through the app's ad cache. */
class AdManager private constructor() {

    fun loadAd(
        unitId: String,
        host: PopupHost,
        page: Fragment,
        input: Callback2<in Request2>,
        listener: Callback2<in TaggedValue<Request2>>
    ) {
        AdCache.instance.showAd(unitId, host, page, input, listener)
    }

    companion object {
        private val shared by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}
