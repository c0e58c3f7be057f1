package app.ads.core.loader.manager

import androidx.lifecycle.LifecycleOwner
import app.image.config.DelegatingConsumer
import app.main.core.ad.config.AdLoader
import app.main.core.download.Callback2
import app.net.request.Request2
import app.ui.action.click.ViewFactory
import app.ui.popup.host.PopupListener
import ui.host.ViewGroupHolder
import ui.model.AdConfigHolder
import ui.model.TaggedValue

/**
 * Shows the ad of a placement inside a view group, drawn by a view factory, through the ad
 * request handler of [AdLoader], and answers the slot it shows the ad in; without a handler, the
 * request ends at once with an error event.
 */
class AdCache private constructor() {

    fun viewModel(
        key: String,
        holder: ViewGroupHolder,
        owner: LifecycleOwner,
        factory: ViewFactory,
        width: Int = 0,
        height: Int = 0,
        callback: Callback2
    ): PopupListener? {
        val request = Request2(key, owner, factory)
        val handler = AdLoader.getInstance().handler
        if (handler == null) {
            callback.accept(TaggedValue(request, AdConfigHolder.ERROR, key))
            return null
        }
        return handler.submitRequest(request, holder, DelegatingConsumer(app.download.Callback2<TaggedValue<Request2>> { callback.accept(it) }))
    }

    companion object {
        private val shared by lazy { AdCache() }

        fun getInstance(): AdCache = shared
    }
}
