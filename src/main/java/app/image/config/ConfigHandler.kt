package app.image.config

import app.download.Callback2
import app.net.request.Request2
import app.ui.popup.host.PopupHost
import app.ui.popup.host.PopupListener
import ui.model.TaggedValue

/** Serves ad requests: counts the ads ready for a placement, shows one in a host, or preloads one. */
interface ConfigHandler {
    fun getStatusCode(name: String): Int

    fun submitRequest(request: Request2, host: PopupHost, callback: Callback2<TaggedValue<Request2>>): PopupListener?

    fun enqueueRequest(name: String, callback: Callback2<TaggedValue<Request2>>): Boolean
}
