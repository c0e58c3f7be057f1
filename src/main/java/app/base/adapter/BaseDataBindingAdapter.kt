package app.base.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list adapter whose item views are bound through their data binding.
 */
abstract class BaseDataBindingAdapter<T, B : ViewDataBinding>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutResId) {

    /** Called with the position of a clicked item. */
    var onItemClick: (Int) -> Unit = {}

    init {
        setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    fun setItems(items: List<T>) {
        setList(items)
    }
}
