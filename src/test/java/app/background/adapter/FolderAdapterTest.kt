/*
 * Checks the folder adapter inside a real RecyclerView. Two sections are bound: Camera with two
 * items and Screenshots with one. The view holders are inspected, and then the second row is
 * clicked. The list is measured and laid out by hand at 1080 by 1920, because
 * findViewHolderForAdapterPosition only returns holders that were bound during a layout pass. The
 * click must reach the listener with that section and move selectedPosition to 1.
 */
package app.background.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.model.BgItem
import app.background.model.BgSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderAdapterTest {
    private fun item(path: String) = BgItem().apply { this.path = path }

    @Test
    fun listsTheFoldersWithTheirCountAndATapSelectsAndReportsOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val camera = BgSection("Camera", listOf(item("/sdcard/DCIM/Camera/a.jpg"), item("/sdcard/DCIM/Camera/b.jpg")))
        val shots = BgSection("Screenshots", listOf(item("/sdcard/Pictures/Screenshots/c.png")))
        val adapter = FolderAdapter(activity, listOf(camera, shots))
        val picked = ArrayList<BgSection>()
        adapter.listener = object : FolderAdapter.OnFolderSelectListener {
            override fun onFolderSelected(folder: BgSection) { picked.add(folder) }
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Positions follow the order of the section list given to the adapter.
        val first = list.findViewHolderForAdapterPosition(0) as FolderAdapter.FolderViewHolder
        val second = list.findViewHolderForAdapterPosition(1) as FolderAdapter.FolderViewHolder
        assertTrue((first.folderNameView as TextView).text.startsWith("Camera"))
        // The name ends with the item count in parentheses, 2 for the Camera section.
        assertTrue(first.folderNameView.text.endsWith("2)"))
        // The shown path is the item's path without its file name:
        // /sdcard/Pictures/Screenshots/c.png gives /sdcard/Pictures/Screenshots.
        assertEquals("/sdcard/Pictures/Screenshots", second.folderPathView.text.toString())
        // Before any tap, position 0 counts as selected, so only its icon is visible.
        assertEquals(View.VISIBLE, first.selectIcon.visibility)
        assertEquals(View.GONE, second.selectIcon.visibility)

        second.itemView.performClick()
        assertEquals(listOf(shots), picked)
        assertEquals(1, adapter.selectedPosition)
    }
}
