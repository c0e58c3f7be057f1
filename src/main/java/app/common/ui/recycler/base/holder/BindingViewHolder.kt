package app.common.ui.recycler.base.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row held through its data binding: the row's view is the binding's root. */
abstract class BindingViewHolder<T, B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    /** Shows [item], the row at [position]. */
    abstract fun onBind(item: T, position: Int)
}
