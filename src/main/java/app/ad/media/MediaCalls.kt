package app.ad.media

import app.image.config.ConfigNameHolder
import app.logging.TaggedLogger
import app.logging.log
import app.net.request.TypedName
import app.ui.view.RemoteImageView

/** The cached-ad loader's names for what its helpers hold. */
fun TypedName.getType(): String = type

fun RemoteImageView.setImageUrl(url: String) {
    imageUrl = url
}

fun TaggedLogger.Companion.log(tag: String, message: String) = ConfigNameHolder.instance.log(tag, message)
