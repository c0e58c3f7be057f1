package app.ui.view

import android.widget.ImageView
import app.image.loader2.ImageLoader

/** The loader and its sized load in the forms [RemoteImageView] calls them: the space is the placeholder. */
internal fun ImageLoader.Companion.getInstance(): ImageLoader = ImageLoader.instance

internal fun ImageLoader.loadSized(view: ImageView, model: Any, targetSpace: Int, targetWidth: Int, targetHeight: Int): Boolean =
    loadSized(view, model, targetWidth, targetHeight, targetSpace)
