package app.base.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseItemAdapter

abstract class BindingAdapter<T : Any> :
    BaseItemAdapter<T, RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bindItem(item)
        viewHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
            @Suppress("UNCHECKED_CAST")
            val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as DB

            abstract fun bindItem(data: T)
        }

}
