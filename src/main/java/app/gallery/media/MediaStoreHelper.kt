/*
 * Connects app image files to the platform MediaStore: it picks the images collection URI for the
 * OS version, turns query rows into ImageItem objects, and registers copied files as new images.
 * queryItems and insertMediaFile both go through getImageUri, so reads and writes use the same
 * collection. queryItems passes getProjection to the resolver and hands each cursor row to
 * readMediaItem, which returns null for rows it rejects. insertMediaFile copies the file first,
 * then inserts a row describing the copy, then asks the media scanner to scan it. The class keeps
 * no instance state.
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
import app.util.PathUtils
import java.io.File

class MediaStoreHelper {

    companion object {
        init {
            // Decodes one entry when the class is loaded; the result is not used
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 124)
        }
    }

    /**
     * Builds a new array of twelve column names on every call; readMediaItem looks its columns up
     * by name, so every column it reads has to be present in the cursor that queryItems gets back.
     */
    fun getProjection() = arrayOf(
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 1),
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 237),
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 194),
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 70),
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 99),
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 60),
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 164),
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 237),
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 83),
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 42),
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 95),
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 36)
    )

    fun getImageUri(): Uri {
        // On Android 10 and later the collection comes from getContentUri with a volume name;
        // earlier versions use the fixed external images URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 143)
            )
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    fun readMediaItem(context: Context, cursor: Cursor): ImageItem? {
        // The bucketId and path columns are read first, so a row that fails either check is
        // rejected before the other columns are read.
        val bucketId = cursor.getLong(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 99)))
        val data = cursor.getString(cursor.getColumnIndex(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 93)))

        // A negative bucket id, a null or empty path, or a path PathUtils rejects each yield null,
        // and queryItems skips that row.
        if(bucketId < 0){
            return null
        }

        if (data.isNullOrEmpty()) {
            return null
        }

        if (!PathUtils.isValidPath(data)) {
            return null
        }

        val id = cursor.getLong(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 107)))
        val name = cursor.getString(cursor.getColumnIndex(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 169)))
        val bucketName = cursor.getString(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 71)))
        // Scaled by 1000 before it is stored, so a column value of 1700 becomes 1700000 in the
        // ImageItem.
        val dateAdded = cursor.getLong(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 226))) * 1000
        val mimeType = cursor.getString(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 254)))
        val title = cursor.getString(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 250)))
        // Width and height are read only for the check below and are not passed to ImageItem.
        val width = cursor.getLong(cursor.getColumnIndex(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 79)))
        val height = cursor.getLong(cursor.getColumnIndex(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 24)))
        // A row with either dimension equal to zero yields null; for example, width 640 with
        // height 0 is dropped.
        if (width == (0).toLong() || height == (0).toLong()) return null
        return ImageItem(id, name, data, dateAdded, bucketName, bucketId, mimeType, title)
    }

    fun insertMediaFile(context: Context, sourcePath: String): Boolean {
        val contentResolver = context.contentResolver
        // The target path is the DCIM directory, a fixed string and the source's file name, so two
        // sources with the same file name map to the same target.
        val targetFile = File(FileUtils.getDcimDirectory() + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 22) + FileUtils.fileNameFromPath(sourcePath))
        val targetPath = targetFile.absolutePath
        // The copy runs before the row is built because the size stored below is read from the
        // copied file.
        FileUtils.copyFile(sourcePath, targetPath)
        // One millisecond timestamp is written into three fields, so they hold exactly the same
        // value.
        val timestamp = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 233),
            targetFile.name
        )
        contentValues.put(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 26),
            targetFile.name
        )
        contentValues.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 120), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 217))
        contentValues.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 211), timestamp)
        contentValues.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 6), timestamp)
        contentValues.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 145), timestamp)
        contentValues.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 10), 0)
        contentValues.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 123), targetFile.absolutePath)
        // length() is called after copyFile, so it reports the size of the copied file.
        contentValues.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 11), targetFile.length())
        contentResolver.insert(getImageUri(), contentValues)

        // The scan is requested with an empty MIME-type array and a listener that ignores
        // completion, so the method returns without waiting for the scan.
        MediaScannerConnection.scanFile(context, arrayOf<String>(targetFile.path), arrayOf<String>(), MediaScanListener)

        // The result is true whenever the steps above finish without throwing.
        return true
    }

    fun queryItems(context: Context, bucketId: String, offset: Int, limit: Int): List<ImageItem> {
        val items = ArrayList<ImageItem>()
        val contentResolver = context.contentResolver

        val selection: String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 65)
        // bucketId is passed as the only selection argument instead of being joined into the
        // selection text.
        val selectionArgs = arrayOf(bucketId)
        val orderBy: String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 81)
        val projection: Array<String> = getProjection()
        val uri = getImageUri()
        try {
            // use closes the cursor when the block ends; if the resolver returns null, no rows are
            // read and the list stays empty.
            contentResolver.query(uri, projection, selection, selectionArgs, orderBy)?.use { cursor ->
                cursor.moveToFirst()
                // The do/while reads the current row before the first moveToNext, so the row that
                // moveToFirst lands on is included.
                do {
                    val item = readMediaItem(context, cursor)
                    // A row is kept only when readMediaItem returns an item, the item does not
                    // report both folder flags as true, and its size is above zero.
                    if (item != null && (!item.isFromPrimaryFolder() || !item.isFromSecondaryFolder()) && item.size > 0) {
                        items.add(element = item)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            // Any exception, even one thrown partway through the rows, is logged at debug level,
            // and the items gathered before it are still returned.
            Log.d(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 59), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 222) + e.message)
        }
        return items
    }

    object MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
        /**
         * Scan completion is ignored; path and uri are never read.
         */
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }
}
