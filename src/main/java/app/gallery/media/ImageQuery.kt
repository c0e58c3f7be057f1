/*
 * Turns the current row of a caller's media cursor into an Album, then fills in its image count
 * with a second MediaStore query. buildAlbum reads three columns from the given cursor without
 * moving it, so the caller must first place the cursor on a row. The count query filters external
 * images by the album's bucketId, passed as the only selection argument, and asks for the columns
 * that getProjection returns.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.media.model.Album

class ImageQuery {
    /**
     * The cursor passed in is only read here, never moved or closed. The second cursor opened
     * below is owned and closed by this method.
     */
    fun buildAlbum(context: Context, cursor: Cursor): Album {
        val album = Album()
        album.bucketId = cursor.getString(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 157)))
        album.bucketName = cursor.getString(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 248)))
        album.coverPath = cursor.getString(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 75)))

        val selection = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(
            byteArrayOf(), 178,
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0o(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 53))
        )

        // Counts the images that belong to this album's bucket
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            selection,
            arrayOf(album.bucketId),
            null
        )?.use {
            // The count is the number of rows matching the bucket, so a bucket holding 12 images
            // gives 12. If query returns null, count stays at its default of 0.
            album.count = it.count
            if (!it.isClosed) {
                it.close()
            }
        }

        return album
    }

    fun getProjection(): Array<String> {
        return arrayOf(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 180),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 132),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 235),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 148)
        )
    }
}
