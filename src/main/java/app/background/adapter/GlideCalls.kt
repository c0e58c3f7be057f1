package app.background.adapter

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ViewTarget

/** Glide's request calls under the names the thumbnail strip uses: load, options, listener, into. */
fun RequestManager.oOOoOoOO(url: String?): RequestBuilder<android.graphics.drawable.Drawable> = load(url)

fun <T> RequestBuilder<T>.o00o0oOO_2(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

fun <T> RequestBuilder<T>.oooOO00O(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

fun <T> RequestBuilder<T>.ooOo0(view: ImageView): ViewTarget<ImageView, T> = into(view)
