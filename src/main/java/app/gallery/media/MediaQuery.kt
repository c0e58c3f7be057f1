/*
 * Builds an Album from one row of a media bucket cursor. It then fills in the album's item count
 * with a second MediaStore video query, filtered by that bucket's id. fromCursor reads the id,
 * name and cover path from the given cursor and reuses the projection() columns for the count
 * query.
 */
package app.gallery.media

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.common.text.decode.TextDecoder
import app.common.text.helper.StringHelpers
import app.media.model.Album
import text.decode.StringDecoder

class MediaQuery {
    fun projection(): Array<String> {
        return arrayOf(
            StringDecoder.decode(byteArrayOf(), 212),
            TextDecoder.decode(byteArrayOf(), 163),
            TextDecoder.decode(byteArrayOf(), 105)
        )
    }

    /**
     * getColumnIndex returns -1 for a missing column; the annotation only silences the lint check
     * and does not handle that case.
     */
    @SuppressLint("Range")
    fun fromCursor(context: Context, cursor: Cursor): Album {
        val album = Album()
        val bucketId = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 26)))
        val bucketName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 85)))
        // This value is a fixed decoded string, not a cursor column, and it only serves as the
        // start of the selection.
        val mimeType = StringDecoder.decode(byteArrayOf(), 241)
        val thumbnailsData = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 141)))
        album.bucketId = bucketId
        album.bucketName = bucketName
        album.coverPath = thumbnailsData
        // The path does not come from the cursor row.
        album.path = StringDecoder.decode(byteArrayOf(), 247)
        val externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = this.projection()
        val stringBuilder = StringBuilder()
        stringBuilder.append(mimeType)
        val selection: String = StringHelpers.appendAndBuild(byteArrayOf(), 211, stringBuilder)
        // The selection is bound to one argument, this row's bucket id.
        val queryCursor = context.contentResolver.query(externalContentUri, projection, selection, arrayOf(bucketId), null)
        if (queryCursor != null) {
            queryCursor.use {
                // The count is the number of matching video rows; for example, a bucket holding 12
                // videos gives 12.
                album.count = it.count
                if (!it.isClosed) {
                    it.close()
                }
            }
        }
        // If the query returned null, count keeps the value that Album() set.
        return album
    }
}
