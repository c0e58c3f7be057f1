package app.widget.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

open class TaskAdapter : MultiTypeAdapter() {

    fun <T> loadingState(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    fun <T> registerBinder(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    fun <T : Any> registerType(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    fun <T : Any> setupClickListeners(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    fun updateItems(list: List<Any>) {
        items = list
    }

    fun submit(list: List<Any>) {
        items = list
    }

    @JvmName("replaceItems")
    fun setItems(list: List<*>) {
        items = list.filterNotNull()
    }
}
