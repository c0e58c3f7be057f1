package app.ui.base.vm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ListAdapterBase
import androidx.databinding.ViewDataBinding as o0OO0O0O_2
import androidx.databinding.DataBindingUtil as oo0oo0oo

abstract class ViewBindingAdapter<T> : ListAdapterBase<T, RecyclerView.ViewHolder>() {
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        holder as BindingViewHolder<T, *>
        holder.bind(item)
        holder.binding.o00o0oOO()
    }

    abstract class BindingViewHolder<T, DB : o0OO0O0O_2>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @Suppress("UNCHECKED_CAST")
        val binding = oo0oo0oo.ooOO0(itemView)!! as DB

        abstract fun bind(item: T)
    }
}
