package app.lib.common.android.base.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** A multi-type list adapter: one binder per item class, the items handed over as a whole list. */
class ItemAdapter : MultiTypeAdapter() {

    /** Binds the items of [clazz] with [binder]. */
    fun <T : Any> SummaryProvider(clazz: KClass<T>, binder: ItemViewDelegate<T, *>) {
        register(clazz.java, binder)
    }

    /** Shows [list] in place of the current items. */
    fun submitList(list: List<Any?>) {
        items = list.filterNotNull()
        notifyDataSetChanged()
    }
}
