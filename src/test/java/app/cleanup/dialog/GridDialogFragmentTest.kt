/*
 * Checks GridDialogFragment as an album picker. Albums are added to its items after it is shown,
 * and an ItemClickListener built on ItemClickHost delivers the cell taps. A non-empty album
 * reaches the provider and closes the dialog. An empty album closes it without calling the
 * provider, and the close button also dismisses it.
 */
package app.cleanup.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.gallery.adapter.BucketAdapter
import app.preview.ui.databinding.AlbumDialogBinding
import app.cleanup.common.adapter.ItemBinder
import app.media.model.Album
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GridDialogFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Bucket names the provider received, in order.
     */
    private val picked = mutableListOf<String>()

    private fun show(): Pair<AppCompatActivity, GridDialogFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = GridDialogFragment()
        dialog.provider = ItemBinder.OnItemClickListener { _, _, album -> picked += album.bucketName }
        dialog.show(activity.supportFragmentManager, "album_picker")
        idle()
        // Camera holds 3 items and Empty holds 0; the empty album is the case that closes without
        // an answer.
        dialog.items.addAll(listOf(Album("1", "Camera", 3, "/sdcard/DCIM/a.jpg", "/sdcard/DCIM"), Album("2", "Empty", 0, "", "/sdcard/Empty")))
        return activity to dialog
    }

    /**
     * True while any GridDialogFragment is still among the activity's fragments.
     */
    private fun AppCompatActivity.isShowing() = supportFragmentManager.fragments.any { it is GridDialogFragment }

    @Test
    fun showsAnAlbumGridAndATappedAlbumIsPickedAndCloses() {
        val (activity, dialog) = show()
        // The grid's adapter draws albums with the album cell (its rows can't be bound here: the cell layout's
        // root tag is a hidden string whose placeholder another binding mapper answers first).
        assertTrue(dialog.adapter.types.firstIndexOf(Album::class.java) >= 0)
        assertTrue(dialog.adapter.types.getType<Album>(0).delegate is BucketAdapter)

        // Item 0 is Camera, so the provider should receive exactly that name.
        ItemClickListener(ItemClickHost(dialog)).onItemClick(View(activity), 0, dialog.items[0])
        idle()
        assertEquals(listOf("Camera"), picked)
        assertTrue(!activity.isShowing())
    }

    @Test
    fun anEmptyAlbumClosesWithoutAnswerAndTheCloseMarkCloses() {
        val (activity, dialog) = show()
        ItemClickListener(ItemClickHost(dialog)).onItemClick(View(activity), 1, dialog.items[1])
        idle()
        assertTrue(picked.isEmpty())
        assertTrue(!activity.isShowing())

        // A second dialog on a new activity lets the close button be checked separately from the
        // tap.
        val (other, second) = show()
        (second.viewBinding as AlbumDialogBinding).closeButton.performClick()
        idle()
        assertTrue(!other.isShowing())
    }
}
