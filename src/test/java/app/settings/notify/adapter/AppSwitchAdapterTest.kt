/*
 * Binds two AppSwitchItem rows through AppSwitchAdapter in a RecyclerView laid out at 1080 by
 * 1920. It checks each row's name, icon and switch state, and that a tap on a switch reaches the
 * item-child click listener with that row's position.
 */
package app.settings.notify.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotifyAdapterItemAppBinding
import app.model.scan.AppSwitchItem
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSwitchAdapterTest {

    @Test
    fun eachRowShowsTheAppAndItsReminderSwitchAndReportsASwitchClick() {
        val context = RuntimeEnvironment.getApplication()
        val icon = ColorDrawable(0xFF00AA00.toInt())
        val on = AppSwitchItem("com.example.on", "Reminders on", icon)
        // Only this item passes checked = false; the first relies on the constructor's default,
        // which the test expects to show as checked.
        val off = AppSwitchItem("com.example.off", "Reminders off", icon, checked = false)
        val adapter = AppSwitchAdapter()
        val clicked = ArrayList<Int>()
        // Only clicks from the view with id notify_app_switch are recorded, so taps on other child
        // views of a row leave clicked unchanged.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == app.R.id.notify_app_switch) clicked.add(position)
        }
        adapter.setList(listOf(on, off))
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // The list is never attached to a window, so measure and layout are called by hand;
        // without them no view holders are created and findViewHolderForAdapterPosition returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Each row's holder is cast to BaseDataBindingHolder of NotifyAdapterItemAppBinding so its
        // bound views can be read.
        @Suppress("UNCHECKED_CAST")
        fun row(position: Int) = (list.findViewHolderForAdapterPosition(position)
            as BaseDataBindingHolder<NotifyAdapterItemAppBinding>).dataBinding!!
        assertEquals("Reminders on", row(0).nameView.text.toString())
        assertSame(icon, row(0).iconView.drawable)
        assertTrue(row(0).switchView.isChecked)
        assertEquals("Reminders off", row(1).nameView.text.toString())
        assertFalse(row(1).switchView.isChecked)

        // Clicking the second row's switch should record position 1 and nothing else.
        row(1).switchView.performClick()
        assertEquals(listOf(1), clicked)
    }
}
