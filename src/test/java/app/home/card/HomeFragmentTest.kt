/*
 * Adds HomeFragment to an activity and checks what it builds: a HomeFragmentHost child in its
 * layout container, and two grids in its recycler container with span counts 2 and 3. Each grid
 * holds TaskAdapter entries in a fixed type order. The test ends by passing the first entry
 * through a Bundle parcel.
 */
package app.home.card

import android.os.Looper
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model3.SyncRecord
import app.testing.parcelled
import app.widget.adapter.TaskAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun pageShowsTheScanCardAndTheTwoGridsOfCleanupEntries() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.childFragmentManager.findFragmentById(page.getLayoutId()) is HomeFragmentHost)
        // Every child of the recycler container is cast to RecyclerView, so a child of any other
        // kind would fail the test here.
        val grids = (0 until page.getRecyclerContainer().childCount).map { page.getRecyclerContainer().getChildAt(it) as RecyclerView }
        assertEquals(listOf(2, 3), grids.map { (it.layoutManager as GridLayoutManager).spanCount })
        val types = grids.map { grid -> (grid.adapter as TaskAdapter).items.map { (it as SyncRecord).type } }
        assertEquals(listOf(18, 17, 21, 12), types[0])
        assertEquals(listOf(26, 4, 23, 8, 6, 16, 22, 19, 25, 1, 24, 20, 2), types[1])
        // These counts match the lengths of the two type lists above: 4 and 13.
        assertEquals(listOf(4, 13), grids.map { it.adapter!!.itemCount })
        // an entry handed on in a parcel keeps its type
        val carried = Bundle().apply { putParcelable("entry", (grids[0].adapter as TaskAdapter).items[0] as SyncRecord) }.parcelled()
        // The typed getParcelable overload exists from API 33, so this test needs an SDK at that
        // level or higher.
        assertEquals(18, carried.getParcelable("entry", SyncRecord::class.java)!!.type)
    }
}
