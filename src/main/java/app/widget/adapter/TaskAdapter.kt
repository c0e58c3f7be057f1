/*
 * This MultiTypeAdapter adds extra names for its calls. Every register variant forwards to
 * MultiTypeAdapter.register, whether it takes a Class or a KClass. Every list setter replaces the
 * items property, and none of them calls a notify method.
 */
package app.widget.adapter

import app.base.adapter.BaseItemAdapter
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

open class TaskAdapter : MultiTypeAdapter() {

    fun <T> loadingState(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    fun <T> registerBinder(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    fun <T : Any> registerType(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    fun <T : Any> setupClickListeners(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    /** Registers a binder of any item (a [BaseItemAdapter]) for the items of one class. */
    @Suppress("UNCHECKED_CAST")
    fun register(clazz: KClass<*>, delegate: BaseItemAdapter) = register(clazz.java as Class<Any>, delegate)

    /**
     * This resolves to the register overload above, which casts the class to Class<Any> so the
     * untyped BaseItemAdapter fits.
     */
    fun setupClickListeners(clazz: KClass<*>, delegate: BaseItemAdapter) = register(clazz, delegate)

    fun updateItems(list: List<Any>) {
        items = list
    }

    fun submit(list: List<Any>) {
        items = list
    }

    fun submitList(list: List<Any>) {
        items = list
    }

    @JvmName("replaceItems")
    fun setItems(list: List<*>) {
        // Nulls are dropped, so positions can shift against list. The JVM name replaceItems avoids
        // a clash with the items property's own setItems setter.
        items = list.filterNotNull()
    }
}
