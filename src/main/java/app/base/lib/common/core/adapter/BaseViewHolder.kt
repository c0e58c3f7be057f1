/*
 * A RecyclerView holder built on a data binding's root view; subclasses show an item in bindItem.
 */
package app.base.lib.common.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindItem(any: Any?, index: Int)
}
