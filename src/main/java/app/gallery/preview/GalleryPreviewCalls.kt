package app.gallery.preview

import android.widget.ImageView
import app.ui.base.ListAdapterBase
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** The list's current items, as the cell asks for them (the items of the adapter it is registered with). */
class ListDiffer(val currentList: List<Any>)

val ListAdapterBase<*, *>.listDiffer: ListDiffer get() = ListDiffer(getItemList().items)
