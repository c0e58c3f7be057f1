/*
 * Handles tagged dialog events: stores the event's request mode in ActionDialog.counter, logs the
 * kind and mode, then calls the listener method chosen by the kind's ordinal.
 */
package app.dialog.action

import ui.model.TaggedValue
import app.net.request.Request2
import app.core.common.functions.Callback
import app.logging.base.api.tree.tag.Logger
import app.text.codec.proto.uri.UriProto
import lib.strings.codec.decoder.StringDecoder

/**
 * Forwards dialog events to the matching [WebEventListener] callback, chosen by the event kind's ordinal.
 */
class EventDispatcher<T>(val listener: WebEventListener) : Callback<TaggedValue<*>> {

    override fun accept(dialogEvent: TaggedValue<*>) {
        Logger.entry(UriProto.decode(byteArrayOf(), 219)).log(UriProto.decode(byteArrayOf(), 177) + dialogEvent.kind + "]")
        // The value must be a Request2, or the cast throws before any listener runs.
        ActionDialog.counter = (dialogEvent.value as Request2).mode
        Logger.entry(UriProto.decode(byteArrayOf(), 219)).log(StringDecoder.decode(byteArrayOf(), 239) + ActionDialog.counter + "]")
        // Ordinals 1 and 3 both call onRefresh; any ordinal outside 0 to 7 calls nothing.
        when (dialogEvent.kind.ordinal) {
            0 -> listener.onStart()
            1 -> listener.onRefresh()
            2 -> listener.onComplete()
            3 -> listener.onRefresh()
            4 -> listener.onClick()
            5 -> listener.onLoaded()
            6 -> listener.onClose()
            7 -> listener.onError(UriProto.decode(byteArrayOf(), 12))
        }
    }

}
