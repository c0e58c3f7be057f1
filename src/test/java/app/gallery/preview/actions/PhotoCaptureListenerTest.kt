/*
 * Shows two real JPEG files in the pager page through ItemsObserver, then clicks the capture
 * listener with and without CaptureState.hasPendingCapture set. With a capture pending, the page
 * at the current position is saved as a new picture in the page's save folder and a broadcast
 * carries that file's Uri. The shown source file is then deleted, the flag is cleared and the page
 * finishes. Without a pending capture, the page only finishes.
 */
package app.gallery.preview.actions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.common.model.MediaItem
import app.gallery.preview.camera.CaptureState
import lqd.qn.nm.PagerController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The photo pager's capture button (nothing in these sources opens the pager page or marks a capture pending). */
@RunWith(RobolectricTestRunner::class)
class PhotoCaptureListenerTest {

    private val page = Robolectric.buildActivity(PagerController::class.java).setup().get()
    /**
     * Each file holds a real 8 by 8 JPEG, so the images decode when shown.
     */
    private val files = listOf("a.jpg", "b.jpg").map { name ->
        File(page.cacheDir, name).apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }

    @After
    fun clearCapture() {
        // hasPendingCapture is a shared flag, so clearing it keeps one test's setting from
        // reaching the next.
        CaptureState.hasPendingCapture = false
    }

    private fun showPhotos() {
        MutableLiveData(files.map { MediaItem(it.name, title = it.path) }.toMutableList()).observe(page, ItemsObserver<Any>(page))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPendingCaptureSavesTheShownPageAsAPictureAndRemovesTheCapturedFile() {
        showPhotos()
        // The list is scrolled to item 1 and idled so that page is laid out, and currentPosition
        // is set to match, so the second photo is the one saved.
        page.layoutManager.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        page.currentPosition = 1
        CaptureState.hasPendingCapture = true

        PhotoCaptureListener(page).onClick(null)

        // single() fails unless exactly one file was written.
        val saved = page.saveDir.listFiles()!!.single()
        assertTrue(BitmapFactory.decodeFile(saved.path).width > 0)
        // Exactly one broadcast must go out, and it carries the saved file's Uri.
        val broadcast = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.single()
        assertEquals(Uri.fromFile(saved), broadcast.data)
        // The source of the shown page, b.jpg, is deleted while a.jpg stays.
        assertFalse(files[1].exists())
        assertTrue(files[0].exists())
        assertFalse(CaptureState.hasPendingCapture)
        assertTrue(page.isFinishing)
    }

    @Test
    fun withoutAPendingCaptureThePageOnlyCloses() {
        showPhotos()

        PhotoCaptureListener(page).onClick(null)

        // Nothing is saved and no source file is removed.
        assertTrue(page.saveDir.listFiles()!!.isEmpty())
        assertTrue(files.all { it.exists() })
        assertTrue(page.isFinishing)
    }
}
