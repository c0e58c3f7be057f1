package app.ui.base.vm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ListAdapterBase
import oO0ooO.o0OO0O0O.o0OO0O0O_2
import oO0ooO.o0OO0O0O.oo0oo0oo

abstract class ViewBindingAdapter<T> : ListAdapterBase<T, RecyclerView.ViewHolder>() {
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        holder as ViewBindingAdapter<*>.BindingViewHolder
        holder.bind(item as Any)
        holder.binding.executePendingBindings()
    }

    abstract inner class BindingViewHolder(itemView: View) :
        BindingRowHolder(itemView) {
        val binding = oo0oo0oo.bind<o0OO0O0O_2>(itemView)!!
    }
}
