package app.dialog.action

import app.download.Callback2
import app.net.request.Request2
import ui.model.AdConfigHolder
import ui.model.TaggedValue

/** Passes each event of an ad dialog to the matching method of [listener]. */
class CallbackAdapter(private val listener: CallbackHolder) : Callback2<TaggedValue<Request2>> {
    override fun accept(value: TaggedValue<Request2>) {
        when (value.kind) {
            AdConfigHolder.START -> listener.onStart()
            AdConfigHolder.LOADED -> listener.onLoaded()
            AdConfigHolder.REFRESH -> listener.onRefresh()
            AdConfigHolder.CLICK -> listener.onClick()
            AdConfigHolder.READY -> listener.onClose()
            AdConfigHolder.ERROR -> listener.onError(value.name)
            AdConfigHolder.COMPLETE -> listener.onComplete()
            else -> {}
        }
    }
}
