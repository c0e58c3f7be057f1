/*
 * Reads the platform MediaStore through the content resolver and turns its rows into ImageItem
 * lists. queryList handles videos through mediaSource, and queryItems handles images through
 * queryParams, which supplies the URI, projection and row mapping. One lazily built shared
 * instance holds these helpers. Both methods take an optional one-argument filter and keep only
 * positive-size items that pass a folder check. On failure they log the error and return whatever
 * they gathered instead of throwing.
 */
package app.preview.ui

import android.content.Context
import android.util.Log
import app.core.strings.codec.runtime.StringDecoder
import app.gallery.media.ImageQuery
import app.gallery.media.MediaQuery
import app.gallery.media.MediaStoreHelper
import app.gallery.media.VideoMediaStore
import app.media.model.ImageItem
import support.text.codec.bytes.ByteTextDecoder

class MediaLoader {

    var queryParams: MediaStoreHelper = MediaStoreHelper()
    var mediaSource: VideoMediaStore = VideoMediaStore()
    var sorter: ImageQuery = ImageQuery()
    var mapper: MediaQuery = MediaQuery()

    companion object {
        // LazyThreadSafetyMode.NONE adds no locking, so first calls from two threads at once may
        // each build an instance.
        private val instance by lazy(LazyThreadSafetyMode.NONE) { MediaLoader() }
        @JvmName("loader")
        fun getInstance() = instance

        // Runs once when the companion is initialised, and the decoded result is discarded.
        init {
            StringDecoder.decode(byteArrayOf(), 234)
        }
    }

    /**
     * Collects video rows that either folder flag marks and whose size is above zero.
     */
    fun queryList(
        context: Context,
        filterExt: String,
        sortIndex: Int,
        sourceType: Int
    ): List<ImageItem> {

        val results = ArrayList<ImageItem>()
        val resolver = context.applicationContext.getContentResolver()

        var selectClause: String? = null
        var selectArgs: Array<String>? = null

        // The text of Int.MIN_VALUE, "-2147483648", means no filter: selection and args stay null
        // and every row qualifies. Any other value is bound as the single selection argument.
        if (filterExt != Int.MIN_VALUE.toString()) {
            selectClause = StringDecoder.decode(byteArrayOf(), 253)
            selectArgs = arrayOf(filterExt)
        }

        val columns = arrayListOf(
            ByteTextDecoder.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 203),
            ByteTextDecoder.decode(byteArrayOf(), 211),
            StringDecoder.decode(byteArrayOf(), 41),
            StringDecoder.decode(byteArrayOf(), 208),
            StringDecoder.decode(byteArrayOf(), 162),
            StringDecoder.decode(byteArrayOf(), 158),
            ByteTextDecoder.decode(byteArrayOf(), 43),
            ByteTextDecoder.decode(byteArrayOf(), 178)
        ).toTypedArray()

        val sortOrder = StringDecoder.decode(byteArrayOf(), 171)

        val video = mediaSource.getContentUri()

        try {
            // A null cursor returns the empty list at once.
            val cursor = resolver.query(video, columns, selectClause, selectArgs, sortOrder)
                ?: return results

            cursor.let { it ->
                it.use { c ->
                    c.moveToFirst()
                    do {
                        val item = mediaSource.fromCursor(context, c)
                        // Either flag suffices, and a size of zero or below drops the item.
                        if (item.isFromFolderA || item.isFromFolderB) {
                            if (item.size > 0) {
                                results.add(item)
                            }
                        }
                    } while (c.moveToNext())
                    if (!c.isClosed) {
                        c.close()
                    }
                }
            }
            return results
        } catch (e: Exception) {

            // An exception during the query or the mapping is logged at debug level, and the items
            // added before it are still returned.
            Log.d(
                ByteTextDecoder.decode(byteArrayOf(), 113),
                ByteTextDecoder.decode(byteArrayOf(), 52) + e.message
            )
        }

        return results
    }

    /**
     * Does the same for images through queryParams, skipping rows its mapper turns into null.
     */
    fun queryItems(
        context: Context,
        filterExt: String,
        sortIndex: Int,
        sourceType: Int
    ): List<ImageItem> {

        val results = mutableListOf<ImageItem>()
        val queryUri = queryParams.getImageUri()
        val columns = queryParams.getProjection()

        var whereClause: String? = null
        var whereArgs: Array<String>? = null

        // Uses the same Int.MIN_VALUE sentinel as queryList to switch filtering off.
        if (filterExt != Int.MIN_VALUE.toString()) {
            whereClause = StringDecoder.decode(byteArrayOf(), 226)
            whereArgs = arrayOf(filterExt)
        }

        val sortOrder = ByteTextDecoder.decode(byteArrayOf(), 37)
        
        try {
            val resolver = context.applicationContext.getContentResolver()
            val resultCursor = resolver.query(
                queryUri,
                columns,
                whereClause,
                whereArgs,
                sortOrder
            )

            resultCursor?.let { cursor ->
                while (cursor.moveToNext()) {
                    val item = queryParams.readMediaItem(context, cursor)
                    if (item != null) {
                        // The item is kept unless both flags are true. For example, both false is
                        // kept here but dropped by queryList.
                        if (!item.isFromFolderA || !item.isFromFolderB) {
                            if (item.size > 0) {
                                results.add(item)
                            }
                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            // Errors are logged at debug level, and the items collected so far are returned.
            Log.d(
                ByteTextDecoder.decode(byteArrayOf(), 58),
                ByteTextDecoder.decode(byteArrayOf(), 62) + e.message
            )
        }

        return results
    }
}
