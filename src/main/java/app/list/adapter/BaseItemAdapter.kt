package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/** A MultiType item binder under the names its subclasses use. */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun bindItem(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) = bindItem(holder, item)

    /** The adapter this binder is registered with. */
    fun getItemList(): MultiTypeAdapter = adapter

    val viewModel: MultiTypeAdapter
        get() = adapter

    /** The items of the adapter this binder is registered with. */
    fun listSource(): ItemSource = ItemSource(adapter)

    /** [listSource] under the name the mine menu rows call. */
    fun dataSource(): ItemSource = listSource()

    class ItemSource(private val adapter: MultiTypeAdapter) {
        fun items(): List<Any> = adapter.items
    }
}
