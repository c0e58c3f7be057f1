/*
 * Builds a TabPickerView in an activity and gives it a Videos tab with two sort options. It checks
 * that the popup lists both options and shows on request. It then clicks the second option through
 * the sort adapter's listener and checks that its action runs, the popup takes its label, it
 * becomes the only active option, and the popup closes.
 */
package app.cleanup.sort

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.model.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabPickerViewTest {

    // The option rows themselves are not laid out here: their layout's tag is a hidden string
    // that decodes to the same placeholder as another layout's, so binding a row by tag fails.
    @Test
    fun theSortTabOpensItsPopupAndAChosenOptionRunsAndClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = TabPickerView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(picker) })
        val ran = ArrayList<String>()
        // Each ScreenState carries a label, an initial active flag and an action; byDate starts
        // active and bySize does not.
        val byDate = ScreenState("By date", true) { ran.add("date") }
        val bySize = ScreenState("By size", false) { ran.add("size") }
        picker.setupWithTabLayout(TabPickerView.TabItem("Videos", mutableListOf(byDate, bySize)))
        assertEquals("Videos", picker.titleView!!.text.toString())

        val popup = picker.popup!!
        assertEquals(listOf(byDate, bySize), popup.adapter.items)
        picker.showPopup()
        assertTrue(popup.isShowing)

        val types = popup.adapter.types
        // The row delegate is found through the type the popup adapter registered for ScreenState.
        val rows = types.getType<ScreenState>(types.firstIndexOf(ScreenState::class.java)).delegate as SortPopupWindow.SortAdapter
        // Position 1 with bySize, passing the picker as the clicked view.
        rows.itemClickListener!!.onItemClick(picker, 1, bySize)
        assertEquals(listOf("size"), ran)
        assertEquals("By size", popup.label)
        assertTrue(bySize.active)
        assertFalse(byDate.active)
        assertFalse(popup.isShowing)
    }
}
