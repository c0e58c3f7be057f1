/*
 * Checks two bitmap helpers on a 4 by 3 ARGB bitmap. saveToGallery2 runs against MediaProvider
 * registered for the MediaStore authority. The output stream for the new image's URI is captured
 * in memory, so the saved bytes can be decoded and their size compared. The Base64 text from
 * encodeBitmap is decoded back into an image of the same size.
 */
package app.cache.kv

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
import app.testing.MediaProvider

@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {
    private val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)

    @Test
    fun savesTheBitmapAsOneNewImageOfTheGallery() {
        val context = RuntimeEnvironment.getApplication()
        val provider = MediaProvider()
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
        val written = ByteArrayOutputStream()
        // The stream is registered for the URI ending in 1, so the insert must give that row id
        // for the bytes to land here.
        shadowOf(context.contentResolver)
            .registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written)

        val saved = runBlocking { ImageUtils.saveToGallery2(context, bitmap) }

        assertTrue(saved)
        // Exactly one row is inserted for one save.
        assertEquals(1, provider.rows)
        val bytes = written.toByteArray()
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(4, image.width)
        assertEquals(3, image.height)
    }

    @Test
    fun encodesTheBitmapAsBase64Jpeg() {
        // The text must decode with Base64.DEFAULT into bytes that BitmapFactory accepts, keeping
        // the 4 by 3 size.
        val bytes = Base64.decode(ImageUtils.encodeBitmap(bitmap), Base64.DEFAULT)
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(4, decoded.width)
        assertEquals(3, decoded.height)
    }
}
