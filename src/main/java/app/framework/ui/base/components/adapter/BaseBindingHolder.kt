package app.framework.ui.base.components.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row of a [BaseBindingAdapter]: its binding, and [bind] shows one item in it. */
abstract class BaseBindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(data: Any, position: Int)
}
