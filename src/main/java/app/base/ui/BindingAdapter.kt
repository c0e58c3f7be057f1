/*
 * Connects BaseItemAdapter to data-binding rows. Row creation goes through createViewHolder.
 * Binding casts each holder to BindingViewHolder, lets it fill its views from the item, and then
 * flushes the binding. A subclass must override createViewHolder or onCreateViewHolder, because
 * the default throws.
 */
package app.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseItemAdapter

abstract class BindingAdapter<T : Any> :
    BaseItemAdapter<T, RecyclerView.ViewHolder>() {

    /** The row holder; rows written in the other form override [onCreateViewHolder] itself instead. */
    open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        throw UnsupportedOperationException()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        // A holder that is not a BindingViewHolder fails here with ClassCastException.
        val viewHolder = holder as BindingViewHolder
        viewHolder.bind(item)
        // Applies the bound values now rather than on the next frame, so the row shows this item's
        // data right away.
        viewHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
            @Suppress("UNCHECKED_CAST")
            val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

            abstract fun bind(item: Any)
        }

}
