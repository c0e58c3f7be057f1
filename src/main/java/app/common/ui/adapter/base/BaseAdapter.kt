/*
 * A BaseQuickAdapter over untyped items that accepts a list of any element type, cast unchecked to
 * MutableList<Any?>.
 */
package app.common.ui.adapter.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Suppress("UNCHECKED_CAST")
abstract class BaseAdapter(layoutResId: Int, data: MutableList<out Any?>? = null) :
    BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, data as MutableList<Any?>?)
