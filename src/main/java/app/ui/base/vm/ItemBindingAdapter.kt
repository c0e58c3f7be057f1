package app.ui.base.vm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ListAdapterBase

/**
 * The first commit's form of [ViewBindingAdapter] that the host-delay rows are written for: its holder is typed by
 * the item and the binding ([ViewBindingAdapter]'s own holder became untyped for its other users).
 */
abstract class ItemBindingAdapter<T> : ListAdapterBase<T, RecyclerView.ViewHolder>() {
    @Suppress("UNCHECKED_CAST")
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        holder as BindingViewHolder<T, *>
        holder.bind(item)
        holder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: DB = DataBindingUtil.bind(itemView)!!

        abstract fun bind(o: T)
    }
}
