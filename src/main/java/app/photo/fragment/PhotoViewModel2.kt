/*
 * Loads image entries from the shared media store on a background thread and keeps only rows whose
 * filter column is at least 1000 and whose path names an existing file. The view model also
 * unregisters its content observer when cleared, and a companion helper turns three numbers into
 * epoch seconds.
 */
package app.photo.fragment

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.cache.kv.TagLogger
import app.common.base.BaseViewModel
import app.common.log.LogUtils
import app.lifecycle2.LiveEvent
import app.photo.list.PhotoItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoViewModel2 : BaseViewModel() {
    /**
     * Unregistered in onCleared when non-null. Nothing in this class assigns it, so code that
     * registers an observer must store it here for it to be released.
     */
    var contentObserver : ContentObserver? = null

    val images = LiveEvent<List<PhotoItem>>()

    override fun onCleared() {

        contentObserver?.let { getContext().contentResolver.unregisterContentObserver(it) }
    }

    @Suppress("LocalVariableName")
    suspend fun queryImages(): List<PhotoItem> {
        val data = ArrayList<PhotoItem>()
        // The query and every file-existence check run on the IO dispatcher. The caller's
        // coroutine resumes only after withContext returns, so data is complete before it is
        // logged and returned.
        withContext(Dispatchers.IO) {
            val query_clause = arrayOf<String>()
            val selection = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 38)
            val selectionArgs = arrayOf<String>()
            val sortOrder = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 69)

            getContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, query_clause, selection, selectionArgs, sortOrder
            )?.use {

                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing,
                // which aborts the whole query rather than skipping rows.
                val idColumn = it.getColumnIndexOrThrow(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 83))
                val dateColumn = it.getColumnIndexOrThrow(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 92))
                val textColumn = it.getColumnIndexOrThrow(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 91))
                val pathColumn = it.getColumnIndexOrThrow(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 123))
                val filterColumn = it.getColumnIndexOrThrow(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 46))

                val msg = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 182) + it.count +
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 18)
                LogUtils.log(msg)

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    // The column holds seconds and is scaled to milliseconds for Date, so 1700
                    // becomes 1,700,000 ms.
                    val date = Date(TimeUnit.SECONDS.toMillis(it.getLong(dateColumn)))
                    val text = it.getString(textColumn)

                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val data1 = it.getString(filterColumn)

                    TagLogger.getLogger().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 102) + data1)
                    // A row is skipped when the value is null, empty or below 1000, so "999" is
                    // dropped and "1000" kept. A non-numeric string makes toLong throw
                    // NumberFormatException out of queryImages.
                    if (data1.isNullOrEmpty() || data1.toLong() < 1000) {
                        continue;
                    }
                    val data2 = it.getString(pathColumn)
                    if (data2.isNullOrEmpty()) {
                        continue;
                    }

                    TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 114) + data2)
                    val file = File(data2)

                    // Rows whose path no longer exists on disk are dropped, so the returned list
                    // can be shorter than the cursor count logged above.
                    if (file.exists()) {
                        data.add(PhotoItem(data2))
                    }
                }
            }
        }

        val msg = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 42) + data.size +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 156)
        LogUtils.log(msg)
        return data
    }

    companion object {

        @JvmStatic
        fun toEpochSeconds(viewModel: PhotoViewModel2, first: Int, second: Int, third: Int): Long {
            // This constructor uses the default locale and time zone, so the same input can give
            // different seconds on devices in different zones.
            val data = SimpleDateFormat(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 205))

            // Date.time is in milliseconds
            return TimeUnit.MILLISECONDS.toSeconds(data.parse("$first.$second.$third")?.time ?: 0L)
        }
    }
}
