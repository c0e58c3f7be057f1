/*
 * Writes a 300 by 200 PNG, runs ChangeBgCompressLambda on it with rotation 90 and -1, and collects
 * every LoadState that ImageFolderViewModel posts. The first value is null. The last is a Success
 * carrying a ShareImage with the photo's path, the change-background type, a non-empty url and a
 * turned bitmap.
 */
package app.changebg.compress

import android.os.Looper
import app.camera.dispatch.AwardType
import app.core.lib.common.app.state.LoadState
import app.share.model.ShareImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ChangeBgCompressTest {

    @Test
    fun aPhotoComesBackTurnedAsAnImageOfTheBackgroundEditor() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "photo.png")
        // ImageIO writes the PNG with plain Java, giving a stored photo 300 pixels wide and 200
        // high.
        ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo)
        val model = ImageFolderViewModel()
        val posted = ArrayList<LoadState?>()
        model.liveEvent.observeForever { posted.add(it) }

        // a photo taken turned by 90 degrees, not mirrored
        ChangeBgCompressLambda(model, context, photo.path, 90, -1).compress()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, sleeping before each idle so that background work can post
        // to the main looper.
        while (posted.none { it is LoadState.Success<*> } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // the start clears the last result, then the turned photo comes
        assertEquals(null, posted.first())
        val share = (posted.last() as LoadState.Success<*>).data as ShareImage
        assertEquals(photo.path, share.label)
        // A 90 degree turn swaps the sides, so 300 by 200 becomes 200 wide and 300 high.
        assertEquals(200, share.bitmap!!.width)
        assertEquals(300, share.bitmap!!.height)
        assertTrue(share.url!!.isNotEmpty())
        assertEquals(AwardType.CHANGE_BACKGROUND, share.type)
    }
}
