/*
 * Loads device images from MediaStore on the IO dispatcher and keeps only rows whose size column
 * reads at least 1000 and whose file path exists on disk. queryImages builds that list and
 * publishes folder sections to folders. The first section holds every image with placeholders
 * added, and each later section holds the images of one parent directory name. It then returns the
 * flat list with placeholders from insertAdSlots. onCleared unregisters observer if something
 * assigned it; this class never registers it.
 */
package app.changebg.compress

import android.content.ContentUris
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import app.background.model.BgItem
import app.background.model.BgSection
import app.base.core.lib.di.holder.AppComponentHolder
import app.base.core.lib.util.log.Logger
import app.databinding.libcommon.BaseViewModel
import app.lifecycle2.LiveEvent
import app.protect.text.codec.bytes.ByteArrayStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shield.text.codec.bytes.Strings
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel() : BaseViewModel() {
    val images = LiveEvent<List<BgItem>>()
    val folders = LiveEvent<List<BgSection>>()
    /**
     * Unregistration uses the application context's content resolver, so an observer set here
     * should be registered on that same resolver.
     */
    var observer: ContentObserver? = null

    /**
     * Joins the three ints with dots, parses the text with a formatter built from a decoded
     * pattern, and converts the epoch milliseconds to seconds; a null parse result gives 0.
     */
    fun parseDateToSeconds(firstPart: Int, secondPart: Int, thirdPart: Int): Long {
        val format = SimpleDateFormat(ByteArrayStringDecoder.decode(byteArrayOf(), 2))
        return TimeUnit.MILLISECONDS.toSeconds(format.parse("$firstPart.$secondPart.$thirdPart")?.time
            ?: 0L)
    }


    // Puts a placeholder item before every ninth image.
    fun insertAdSlots(images: List<BgItem>): List<BgItem> {
        // Empty input comes back as the same instance rather than a new list.
        if (images.isEmpty()) return images
        val listWithAds = mutableListOf<BgItem>()
        val totalSize = images.size

        for (i in 0 until totalSize) {
            // For 20 images, placeholders go before indices 9 and 18, giving 22 items; none goes
            // before index 0 or after the last image.
            if (i > 0 && i % 9 == 0) {
                listWithAds.add(BgItem(2))
            }
            listWithAds.add(images[i])
        }
        return listWithAds
    }

    override fun onCleared() {
        observer?.let {
            AppComponentHolder.baseAppComponent.context.contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun queryImages(): List<BgItem> {
        val imagesList = mutableListOf<BgItem>()
        withContext(Dispatchers.IO) {

            val projection = emptyArray<String>()
            val selection = ByteArrayStringDecoder.decode(byteArrayOf(), 184)
            val selectionArgs = emptyArray<String>()
            val sortOrder = ByteArrayStringDecoder.decode(byteArrayOf(), 150)

            AppComponentHolder.baseAppComponent.context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder
            ).use { cursor ->
                cursor?.let {

                    // getColumnIndexOrThrow throws if a decoded column name is missing from the
                    // cursor, which ends the whole query.
                    val idColumn = cursor.getColumnIndexOrThrow(ByteArrayStringDecoder.decode(byteArrayOf(), 78))
                    val dateTakenColumn =
                        cursor.getColumnIndexOrThrow(ByteArrayStringDecoder.decode(byteArrayOf(), 32))
                    val dateAddedColumn =
                        cursor.getColumnIndexOrThrow(ByteArrayStringDecoder.decode(byteArrayOf(), 164))
                    val dataColumn = cursor.getColumnIndexOrThrow(Strings.decode(byteArrayOf(), 176))
                    val sizeColumn = cursor.getColumnIndexOrThrow(ByteArrayStringDecoder.decode(byteArrayOf(), 180))

                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateTakenColumn)))
                        val uriPath = cursor.getString(dateAddedColumn)
                        val uri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        val size = cursor.getString(sizeColumn)

                        // The size is read as text, so a non-numeric value makes toLong throw
                        // NumberFormatException; sizes under 1000 are skipped.
                        if (!size.isNullOrEmpty() && size.toLong() >= 1000) {

                            val file = cursor.getString(dataColumn)

                            if (!file.isNullOrEmpty() && File(file).exists()) {
                                // The item carries only the file path.
                                val item = BgItem()
                                item.path = file
                                imagesList.add(item)
                            }
                        }
                    }
                }
            }
        }

        // With no images, folders is left unchanged and keeps whatever it held before.
        if (imagesList.size > 0) {
            val mFolders = ArrayList<BgSection>()
            // This section gets its own placeholder-filled copy, while per-folder sections receive
            // images without placeholders.
            val recentFolder = BgSection(ByteArrayStringDecoder.decode(byteArrayOf(), 195), insertAdSlots(imagesList))
            mFolders.add(recentFolder)
            for (img in imagesList) {
                val path = img.path
                var folderName = ""
                if (!path.isNullOrEmpty()) {
                    val parts = path.split(File.separator)
                    // "/storage/emulated/0/DCIM/Camera/a.jpg" splits with a leading empty part,
                    // and the second-to-last part gives "Camera"; paths with fewer than three
                    // parts get no folder.
                    if (parts.size >= 3)
                        folderName = parts.elementAt(parts.size - 2)

                }
                if (folderName.isEmpty()) {
                    continue
                }
                // Sections are matched by title only, so same-named directories in different
                // locations share one section.
                var folder = mFolders.firstOrNull { folderName == it.title }
                if (folder == null) {
                    folder = BgSection(folderName, mutableListOf())
                    mFolders.add(folder)
                }

                (folder.items as MutableList<BgItem>).add(img)
            }
            folders.setValue(mFolders)
        }

        Logger.d(Strings.decode(byteArrayOf(), 27) + imagesList.size + ByteArrayStringDecoder.decode(byteArrayOf(), 230))
        // insertAdSlots runs again here, so the returned list is a separate list from the first
        // section's items.
        return insertAdSlots(imagesList)

    }
}
