/*
 * Checks two things in GalleryViewModel. queryImages reads image rows from a content provider and
 * groups them into folders by parent directory. insertAdSlots places rating-type items among a
 * list of images. Images serves rows built from a shared paths list and is registered under the
 * "media" authority, so the model's queries reach it.
 */
package app.changebg.compress

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.background.model.BgItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tools.text.codec.decoder.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    /** The media store's images: id, date taken, date added, path and size, under the model's (hidden) column names. */
    class Images : ContentProvider() {
        /**
         * Every query returns all rows whatever the uri, projection, selection or order. Each id
         * is the row index and both dates are 0.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(78, 32, 164, 176, 180).map { StringDecoder.decode(byteArrayOf(), it) }.toTypedArray()).apply {
                // The size is given as "2000", matching the 2000 bytes written to each file.
                paths.forEachIndexed { i, path -> addRow(arrayOf<Any>(i, 0, 0, path, "2000")) }
            }
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * The list lives in the companion so the test can fill it before Robolectric creates
             * the provider instance.
             */
            val paths = mutableListOf<String>()
        }
    }

    @Test
    fun eachImageIsListedUnderItsOwnFolder() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        Images.paths.clear()
        Images.paths += listOf("Camera/a.jpg", "Screenshots/b.jpg", "Camera/c.jpg").map {
            File(dir, it).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2000)) }.path
        }
        // setupContentProvider creates the provider and binds it to the "media" authority, which
        // MediaStore uris use.
        Robolectric.setupContentProvider(Images::class.java, "media")
        val model = GalleryViewModel()

        assertEquals(3, runBlocking { model.queryImages() }.size)

        // The first folder is left out of the check; the rest are Camera with a.jpg and c.jpg,
        // then Screenshots with b.jpg.
        val folders = model.folders.value!!.drop(1)
        assertEquals(listOf("Camera" to 2, "Screenshots" to 1), folders.map { it.title to it.items.size })
    }

    @Test
    fun anAdSlotStandsBeforeEveryNinthImage() {
        // With 19 images the slots land at indices 9 and 19: nine images, a slot, nine images, a
        // slot, then one image, 21 items in all.
        val images = List(19) { BgItem() }
        val types = GalleryViewModel().insertAdSlots(images).map { it.itemType }
        assertEquals(21, types.size)
        assertEquals(listOf(9, 19), types.indices.filter { types[it] == BgItem.TYPE_SELF_RATING })
        // An empty list yields an empty list, with no slot.
        assertEquals(emptyList<BgItem>(), GalleryViewModel().insertAdSlots(emptyList()))
    }
}
