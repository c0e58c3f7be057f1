package app.gallery.repository

import android.content.Context
import android.database.Cursor
import app.gallery.media.ImageQuery
import app.gallery.media.MediaQuery
import app.media.model.Album
import app.preview.ui.MediaLoader

/** [GalleryRepository]'s names for the loader's album queries: images through [ImageQuery], videos through [MediaQuery]. */
val MediaLoader.imageQuery: ImageQuery get() = sorter

val MediaLoader.videoQuery: MediaQuery get() = mapper

fun ImageQuery.projection(): Array<String> = getProjection()

fun ImageQuery.readAlbum(context: Context, cursor: Cursor): Album = buildAlbum(context, cursor)

fun MediaQuery.readAlbum(context: Context, cursor: Cursor): Album = fromCursor(context, cursor)
