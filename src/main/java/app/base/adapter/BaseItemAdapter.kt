package app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A MultiType item binder for items of any type; [bind] binds them unless a subclass binds them itself. */
abstract class BaseItemAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    open fun bind(holder: RecyclerView.ViewHolder, item: Any) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bind(holder, item)
}
