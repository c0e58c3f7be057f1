/*
 * Logs each tagged event. Only when the event's kind has ordinal 2 does it post a Resource to the
 * host's loading event, with a flag that tells whether the ad cache holds an entry for this
 * handler's label. Both branches post the same code and message and differ only in that flag.
 */
package ad.delay.control

import app.ads.state.LockScreenComponentProvider
import app.download.Callback2
import app.download.Resource
import app.image.config.AdCache
import setupClickListeners.text.Strings
import ui.model.TaggedValue

class NewsViewModel<T>(
        private val host: PopupScenesViewModel,
        private val label: String
) : Callback2<Any?> {

    override fun accept(value: Any?) {
        // Any value that is not a TaggedValue, null included, makes this cast throw.
        val event = value as TaggedValue<*>
        with(LockScreenComponentProvider.getLockScreenComponent()) {
            // XOR-chained decoding of the log text
            val bs = byteArrayOf()
            var i1 = 25
            while (i1 >= 1) {
                val b = bs[i1]
                val i = i1 - 1
                bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (bs[0].toInt() xor 253).toByte()
            "${PopupScenesViewModel.logTag} ${String(bs, Charsets.UTF_8)}$event".d()
        }
        if (event.kind.ordinal == 2) {
            val loadingEvent = host.loadingEvent
            // If label is cached, the posted Resource carries true; if it is not, the same
            // Resource is posted with false.
            val resource = if (AdCache.instance.isCached(label)) {
                Resource(0, Strings.decode(byteArrayOf(), 227), true)
            } else {
                Resource(0, Strings.decode(byteArrayOf(), 227), false)
            }
            loadingEvent.postValue(resource)
        }
    }
}
