/*
 * Converts MediaStore video rows into ImageItem objects and registers a local video file with the
 * device's media library. registerVideo copies the source into a DCIM subfolder, inserts a row
 * describing the copy through the content resolver at the URI chosen by getVideoContentUri, then
 * asks the media scanner to index the same path. fromCursor reads one row's columns by name, so
 * the cursor must already be positioned on a row.
 */
package app.gallery.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.keyboard.FileUtils
import app.media.model.ImageItem
import app.strings.StringCipher
import guard.strings.StringDecoder
import java.io.File

open class VideoMediaStore
{
    companion object
    {
        init
        {
            // Warms up the string decoder when the class is loaded
            StringDecoder.decode(byteArrayOf(), 22)
        }
    }

    // Column keys are decoded on every call, and the values go to ImageItem in constructor order,
    // which differs from the read order: size comes before bucket name.
    open fun fromCursor(context: Context, cursor: Cursor): ImageItem
    {
        val id = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 92)))
        val displayName = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 127)))
        val mime = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 130)))
        val dataPath = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 35)))
        val detail = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 52)))
        val bucketName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 137)))
        val size = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 188)))
        val dateAdded = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 153)))
        return ImageItem(id,displayName,mime,size,bucketName,dateAdded,dataPath,detail)
    }

    open fun registerVideo(context: Context, sourceVideo: String): Boolean
    {
        val resolver = context.contentResolver
        // The copy keeps the source's file name, so two sources with the same name map to the same
        // destination path.
        val f = File(FileUtils.getDcimDirectory() + StringDecoder.decode(byteArrayOf(), 231) + FileUtils.fileNameFromPath(sourceVideo))

        val filePath = f.absolutePath
        // The copy must happen before the values are built, because the stored size is read from
        // the copied file, and File.length() gives 0 for a missing file.
        FileUtils.copyFile(sourceVideo, filePath)

        // One millisecond timestamp feeds all three time fields, so they match exactly.
        val now = System.currentTimeMillis()
        val values = ContentValues()
        values.put(StringDecoder.decode(byteArrayOf(), 92), f.name)
        values.put(StringDecoder.decode(byteArrayOf(), 225), f.name)
        values.put(StringCipher.decode(byteArrayOf(), 75), StringDecoder.decode(byteArrayOf(), 115))
        values.put(StringDecoder.decode(byteArrayOf(), 10), now)
        values.put(StringDecoder.decode(byteArrayOf(), 33), now)
        values.put(StringCipher.decode(byteArrayOf(), 1), now)
        values.put(StringDecoder.decode(byteArrayOf(), 81), f.absolutePath)
        values.put(StringDecoder.decode(byteArrayOf(), 143), f.length())
        // The returned URI, which may be null, is only logged.
        val uri = resolver.insert(getVideoContentUri(), values)
        Log.d(StringCipher.decode(byteArrayOf(), 62), StringCipher.decode(byteArrayOf(), 17) + uri)

        // The scan is asynchronous and ScanListener ignores its callback, so this method does not
        // wait for indexing.
        MediaScannerConnection.scanFile(context, arrayOf(f.path), arrayOf(), ScanListener)
        return true
    }

    private object ScanListener: MediaScannerConnection.OnScanCompletedListener
    {
        override fun onScanCompleted(path: String?, uri: Uri?)
        {
        }
    }

    fun getVideoContentUri(): Uri
    {
        // From Android Q onward, the volume-specific content URI is built from a decoded volume
        // name; older versions use the fixed external URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            MediaStore.Video.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 39))
        }
        else
        {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }
}
