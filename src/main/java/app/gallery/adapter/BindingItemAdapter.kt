package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ListAdapterBase
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The list binder in the form the album cells are written against (`app.ui.base.vm.ViewBindingAdapter` has another
 * form: untyped holders made in onCreateViewHolder): the subclass makes its holder in createViewHolder, and each
 * holder binds one typed item through the layout's binding. A subclass that overrides onCreateViewHolder itself (the
 * large-picture cell) makes no createViewHolder.
 */
abstract class BindingItemAdapter<T> : ListAdapterBase<T, RecyclerView.ViewHolder>() {

    open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        throw UnsupportedOperationException()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        holder as BindingItemAdapter<T>.BindingViewHolder<T>
        holder.bind(item)
        holder.binding.executePendingBindings()
    }

    abstract inner class BindingViewHolder<D>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        abstract fun bind(data: D)
    }
}
