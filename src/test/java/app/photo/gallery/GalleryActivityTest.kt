/*
 * Robolectric test of the gallery screen. It builds GalleryActivity through setup and visible,
 * then drains the main looper so the pager's fragments are attached. It then checks the two tab
 * titles, the empty photo list on the first page, the four sample pictures on the second page, and
 * that the back button finishes the activity. Each page's fragment is fetched from the activity's
 * fragment manager by type with single(), so each page must exist exactly once.
 */
package app.photo.gallery

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoListFragment
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    @Test
    fun showsThePhotoAndModelTabsAndBackCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java)
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().visible().get()
        // Runs pending main-thread work; until then the fragments and their adapters may not be
        // attached, and the lookups below would fail.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(2, tabs.tabCount)
        assertEquals(activity.getString(R.string.photo_title), tabs.getTabAt(0)!!.text)
        assertEquals(activity.getString(R.string.model_picture_title), tabs.getTabAt(1)!!.text)
        // the first tab lists the device's photos: its media-store query has a hidden selection clause, so it stays empty
        val photos = activity.supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>().single()
        assertEquals(0, photos.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        tabs.getTabAt(1)!!.select()
        // Selecting a tab only posts the page change; idling applies it before currentItem is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // the second tab writes the four sample pictures to storage and lists them
        val models = activity.supportFragmentManager.fragments.filterIsInstance<PhotoFragment>().single()
        val items = models.viewModel.images.value!!
        assertEquals(4, items.size)
        // A length above zero shows that each sample file was actually written to storage, not
        // only listed.
        assertTrue(items.all { java.io.File(it.imageUrl!!).length() > 0 })
        assertEquals(4, models.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        activity.findViewById<android.view.View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
