/*
 * Shows FenriZaResultFragment with two result items, the second holding a 20 by 20 bitmap and
 * selected, and checks the save button. The button turns disabled at once, and once the tip text
 * is visible the outcome shows in the tip, in the item's isSaved flag and in the button text. One
 * test registers a media provider and an output stream so the save succeeds, and the other
 * registers neither, which yields the failure tip.
 */
package app.camera.home

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.testing.MediaProvider
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayOutputStream
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.camera.dispatch.AwardType
import app.share.model.ShareImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FenriZaResultFragmentTest {

    private fun show(): Pair<AppCompatActivity, FenriZaResultFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = FenriZaResultFragment()
        // The first item has no image, so selectedIndex 1 points the save at the item that has
        // one.
        page.resultItems += FenriZaResultFragment.ResultItem(null)
        page.resultItems += FenriZaResultFragment.ResultItem(ShareImage("/photo.jpg", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), "", AwardType.Comic))
        page.selectedIndex = 1
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    /**
     * Clicks save, checks the button is disabled while saving, then polls up to 5 seconds for the
     * tip to become visible.
     */
    private fun save(page: FenriZaResultFragment) {
        page.saveButton.performClick()
        assertFalse(page.saveButton.isEnabled)
        val deadline = System.currentTimeMillis() + 5000
        while (page.tipText.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun saveStoresTheSelectedResultInTheGalleryAndTellsSo() {
        val (activity, page) = show()
        val provider = MediaProvider()
        // Registering under the MediaStore authority makes the resolver's inserts reach this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
        // Opening an output stream on the images uri with id 1 returns this in-memory stream, so
        // writing the bitmap can succeed.
        shadowOf(activity.contentResolver)
            .registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), ByteArrayOutputStream())
        save(page)
        assertEquals(1, provider.rows)
        assertEquals(activity.getString(app.magic.ui.R.string.result_save_suc_tips), page.tipText.text.toString())
        assertTrue(page.resultItems[1].isSaved)
        // The button text after saving differs between success and failure, as the failure test
        // shows.
        assertEquals("#0000DB", page.saveButton.text.toString())
    }

    @Test
    fun aGalleryThatTakesNothingGivesTheFailureTip() {
        val (activity, page) = show()
        // No provider or stream is registered here, so the save takes its failure path.
        save(page)
        assertFalse(page.resultItems[1].isSaved)
        assertEquals(activity.getString(app.magic.ui.R.string.result_save_fail_tips), page.tipText.text.toString())
        assertEquals("#000000", page.saveButton.text.toString())
    }
}
