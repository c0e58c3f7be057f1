package app.preview.ui

import android.net.Uri
import app.gallery.media.VideoMediaStore
import app.media.model.ImageItem

/** [MediaLoader]'s names for members that the media classes hold under other names. */
fun VideoMediaStore.getContentUri(): Uri = getVideoContentUri()

val ImageItem.isFromFolderA: Boolean get() = isFromPrimaryFolder()

val ImageItem.isFromFolderB: Boolean get() = isFromSecondaryFolder()
