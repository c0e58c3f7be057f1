package app.drarerio.fragment.home

import android.app.Activity
import android.os.Looper
import android.provider.MediaStore
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.drarerio.fragment.databinding.DrarerioFragmentToolsBinding
import app.tools.model.ToolItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabHomeFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Opens the tools page (this device has no vendor ROM: the generic settings opener) and taps one tile. */
    private fun tapTile(index: Int, check: (TabHomeFragment) -> Unit = {}): Activity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = TabHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val grid = (page.binding as DrarerioFragmentToolsBinding).rvToolslist
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)
        check(page)
        grid.getChildAt(index).performClick()
        idle()
        return activity
    }

    @Test
    fun tappingTheAlbumTileOpensThePhotoAlbum() {
        val activity = tapTile(7) { page ->
            // the eight tools tiles, the album tile (type 811) last
            val tiles = page.getAdapter().items.map { (it as ToolItem).type }
            assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tiles)
        }
        // it opens the system picture list (the view action is hidden string 118)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(StringDecoder.decode(byteArrayOf(), 118), opened.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, opened.data)
    }

    @Test
    fun batteryTileOpensItsSettingsOrShowsTheFailureDialog() {
        // tile 3 (type 311): the battery settings action is hidden string 108
        val opened = shadowOf(tapTile(2)).nextStartedActivity
        assertEquals(StringDecoder.decode(byteArrayOf(), 108), opened.action)
        assertNull(ShadowDialog.getLatestDialog())

        // when no app answers the action, the failure dialog is shown instead; its button closes it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertNull(shadowOf(tapTile(2)).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.button).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun securityTileAlwaysShowsTheFailureDialog() {
        // tile 4 (type 411): the generic opener has no security page
        assertNull(shadowOf(tapTile(3)).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
