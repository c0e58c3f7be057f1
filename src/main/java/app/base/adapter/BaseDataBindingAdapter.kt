package app.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list adapter whose item views are bound through their data binding.
 */
abstract class BaseDataBindingAdapter<T, B : ViewDataBinding>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutResId) {

    /** Called with the position of a clicked item, or of the item whose child view (see addChildClickViewIds) was clicked. */
    var onItemClick: (Int) -> Unit = {}

    init {
        setOnItemClickListener { _, _, position -> onItemClick(position) }
        setOnItemChildClickListener { _, _, position -> onItemClick(position) }
    }

    /** Inflates the item layout by its id, so that the holder finds the binding attached to its root. */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseDataBindingHolder<B> {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutResId, parent, false)
        return createBaseViewHolder(binding.root)
    }

    fun setItems(items: List<T>) {
        setList(items)
    }
}
