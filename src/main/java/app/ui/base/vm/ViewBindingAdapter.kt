/*
 * Adapter base whose holders keep a data binding of their item view; bindItem hands each item to
 * the holder, then flushes pending bindings at once.
 */
package app.ui.base.vm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ListAdapterBase
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class ViewBindingAdapter<T> : ListAdapterBase<T, RecyclerView.ViewHolder>() {
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        // The cast throws ClassCastException for any holder that isn't a BindingViewHolder.
        holder as ViewBindingAdapter<*>.BindingViewHolder
        holder.bind(item as Any)
        holder.binding.executePendingBindings()
    }

    abstract inner class BindingViewHolder(itemView: View) :
        BindingRowHolder(itemView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
    }
}
