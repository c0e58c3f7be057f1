package app.photo.list

import com.bumptech.glide.RequestBuilder

/** Glide's request calls under the names the photo list uses: a thumbnail first, then a centre crop. */
fun <T> RequestBuilder<T>.oO0O0OO(sizeMultiplier: Float): RequestBuilder<T> = thumbnail(sizeMultiplier)

fun <T> RequestBuilder<T>.o0o00o(): RequestBuilder<T> = centerCrop()
