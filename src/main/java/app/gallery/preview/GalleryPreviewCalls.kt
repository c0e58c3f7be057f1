package app.gallery.preview

import android.widget.ImageView
import app.ui.base.ListAdapterBase
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** Glide's request calls under the names the large-picture cell uses: load, thumbnail, centre crop, into. */
fun RequestManager.oOOoOoOO(path: String?): RequestBuilder<android.graphics.drawable.Drawable> = load(path)

fun <T> RequestBuilder<T>.oO0O0OO(sizeMultiplier: Float): RequestBuilder<T> = thumbnail(sizeMultiplier)

fun <T> RequestBuilder<T>.o0o00o(): RequestBuilder<T> = centerCrop()

fun <T> RequestBuilder<T>.ooOo0(view: ImageView) = into(view)

/** The list's current items, as the cell asks for them (the items of the adapter it is registered with). */
class ListDiffer(val currentList: List<Any>)

val ListAdapterBase<*, *>.listDiffer: ListDiffer get() = ListDiffer(getItemList().items)
