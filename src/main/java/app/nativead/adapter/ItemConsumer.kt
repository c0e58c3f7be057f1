package app.nativead.adapter

import app.download.Callback2
import ui.model.TaggedValue
import app.net.request.Request2

/**
 * Passes the item of an ad event on to the binder of [NativeAdAdapter].
 */
public class ItemConsumer<T>(private val adapter: NativeAdAdapter) : Callback2<Any?> {
    override fun accept(aValue: Any?) {
        val event = aValue as TaggedValue<*>
        val policy = event.value as Request2
        val kind = policy.policy
        adapter.binder.accept(event.kind)
    }
}
