/*
 * Writes a small JPEG to the cache directory, selects the Comic effect in TypeRegistry and
 * observes its listeners LiveData. It then runs CompressJob.compress and checks the published
 * ShareImage: the label is the photo's path, the type is the selected one, and both a bitmap and a
 * url are present. The test drains the main looper until a non-null event arrives.
 */
package app.camera.dispatch

import android.graphics.Bitmap
import android.os.Looper
import app.share.model.ShareImage
import com.bus.core.event.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CompressJobTest {

    @Test
    fun aTakenPhotoIsPublishedAsTheCurrentEffectsImage() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "shot.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The type is selected before compressing because the published image is expected to carry
        // it.
        TypeRegistry.select(AwardType.Comic)
        val published = mutableListOf<Event<ShareImage>?>()
        // The wait below ignores null values, so only a real event ends it.
        TypeRegistry.listeners.observeForever { published += it }

        CompressJob(context, photo.path, 0, 1).compress()
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds. Idling the main looper delivers posted LiveData updates, and
        // sleeping gives other threads time to finish.
        while (published.none { it != null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // getContentIfNotHandled hands out the content on the first request, which is the one made
        // here.
        val image = published.last()!!.getContentIfNotHandled()!!
        assertEquals(photo.path, image.label)
        assertEquals(AwardType.Comic, image.type)
        assertNotNull(image.bitmap)
        assertNotNull(image.url)
    }
}
