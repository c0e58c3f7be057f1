package app.feature.photo

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import core.media.loader.request.option.config.Options

/** The picture page's image request, in the image loader's steps: prepare, options, attach to its view. */
internal fun <T> RequestBuilder<T>.prepare(): RequestBuilder<T> = this

internal fun <T> RequestBuilder<T>.into(options: Options): RequestBuilder<T> = apply(options.requestOptions)

internal fun <T> RequestBuilder<T>.attachTo(view: ImageView) {
    into(view)
}
