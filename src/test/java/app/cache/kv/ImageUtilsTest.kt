package app.cache.kv

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {
    private val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)

    /** The gallery's image store: each insert gets the next row id. */
    private class MediaProvider : ContentProvider() {
        var rows = 0
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, (++rows).toString())
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun savesTheBitmapAsOneNewImageOfTheGallery() {
        val context = RuntimeEnvironment.getApplication()
        val provider = MediaProvider()
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
        val written = ByteArrayOutputStream()
        shadowOf(context.contentResolver)
            .registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written)

        val saved = runBlocking { ImageUtils.saveToGallery2(context, bitmap) }

        assertTrue(saved)
        assertEquals(1, provider.rows)
        val bytes = written.toByteArray()
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(4, image.width)
        assertEquals(3, image.height)
    }

    @Test
    fun encodesTheBitmapAsBase64Jpeg() {
        val bytes = Base64.decode(ImageUtils.encodeBitmap(bitmap), Base64.DEFAULT)
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(4, decoded.width)
        assertEquals(3, decoded.height)
    }
}
