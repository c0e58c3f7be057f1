package app.dialog.action

import app.download.Callback2
import app.net.request.Request2
import ui.model.TaggedValue

/** Hands each event of an ad dialog on to [EventDispatcher], which calls the matching method of [listener]. */
class CallbackAdapter(listener: CallbackHolder) : Callback2<TaggedValue<Request2>> {
    private val dispatcher = EventDispatcher<Request2>(listener)

    override fun accept(value: TaggedValue<Request2>) = dispatcher.accept(value)
}
