package app.main.core.ad.config

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.slot.RequestHandler
import app.image.config.ConfigHandler
import app.image.config.DelegatingConsumer
import app.main.core.download.Callback2
import app.net.request.Request2
import ui.host.ViewGroupHolder
import ui.model.AdConfigHolder
import ui.model.TaggedValue

/**
 * Loads the ad of a placement into a container through the ad request [handler] (the slots'
 * [RequestHandler]); without one,
 * the request ends at once with an error event.
 */
class AdLoader private constructor() {

    var handler: ConfigHandler? = RequestHandler()

    fun load(key: String, container: ViewGroup, owner: LifecycleOwner, callback: Callback2) {
        val request = Request2(key, owner)
        val handler = handler
        if (handler == null) {
            callback.accept(TaggedValue(request, AdConfigHolder.ERROR, key))
            return
        }
        handler.submitRequest(request, ViewGroupHolder(container), DelegatingConsumer(app.download.Callback2<TaggedValue<Request2>> { callback.accept(it) }))
    }

    companion object {
        private val instanceLazy = lazy { AdLoader() }

        fun getInstance(): AdLoader = instanceLazy.value
    }
}
