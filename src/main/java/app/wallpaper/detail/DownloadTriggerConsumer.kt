package app.wallpaper.detail

import app.download.Callback2
import app.net.request.RequestState

class DownloadTriggerConsumer<T>(private val callback: () -> Unit) : Callback2<T> {
    override fun accept(value: T) {
        // Only the request state at ordinal 6 triggers the callback
        if ((value as RequestState?)?.ordinal == 6) {
            callback.invoke()
        }
    }
}
