package app.adapter.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A MultiType item binder that keeps the view holders it has bound, the rows now shown. */
abstract class BaseItemBinder<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    val holders = LinkedHashSet<RecyclerView.ViewHolder>()

    fun attachHolder(holder: RecyclerView.ViewHolder) {
        holders.add(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holders.remove(holder)
        super.onViewRecycled(holder)
    }
}
