package app.cleanup.common.adapter

import app.ui.base.ListAdapterBase

/** The item binders' click contract under the name the album picker hands its answer through. */
interface ItemBinder {
    fun interface OnItemClickListener<in T> : ListAdapterBase.OnItemClickListener<T>
}
