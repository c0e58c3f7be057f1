/*
 * Checks two cleanup home views. CleanupDayHolder.bind with 2 produces a sentence saying 3 days,
 * with a ForegroundColorSpan over just that number. A GridMenuListView built with MenuItemPlus
 * resolves scene 9001 through EventBus and shows the name and description from its createInfo.
 */
package app.ui.cleanup.day

import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.databinding.grid.GridMenuListView
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.model3.SyncRecord
import app.model3.Token
import app.storage4.TypedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanupDayViewsTest {

    @Test
    fun dayHeaderCountsTheDaysWithTheUserAndHighlightsTheNumber() {
        val context = RuntimeEnvironment.getApplication()
        val holder = CleanupDayHolder(context)
        // Bound with 2, the text reads 3 days, so the count shown is one more than the value
        // passed.
        holder.bind(context, 2)
        val text = holder.binding.dayText.text as Spanned
        assertEquals("Cleaner has been with you for 3 days", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The span covers exactly the one character "3": it starts at its index and ends one past
        // it.
        assertEquals(text.indexOf("3"), text.getSpanStart(span))
        assertEquals(text.indexOf("3") + 1, text.getSpanEnd(span))
    }

    @Test
    fun largeMenuItemShowsTheSceneNameAndDescription() {
        // Registered under 9001, the same id the SyncRecord in the bound TypedItem carries, so the
        // menu row can find this helper.
        EventBus.instance().register(9001, object : BaseCleanupHelper() {
            override fun onActionClicked(context: Context) = false
            override fun createInfo() = Token(9001, "Speed up", "Free memory")
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val menu = GridMenuListView(activity, 1).apply { setItemAdapter(MenuItemPlus()) }
        activity.setContentView(menu.view)
        menu.bindData(activity, TypedItem(20, "", listOf(SyncRecord(9001))))
        val list = menu.view as RecyclerView
        // Manual measure and layout at 720 x 1280 gives the list a size, so its first row is
        // created and getChildAt(0) returns it.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.getChildAt(0)
        val texts = listOf(app.ui.cleanup.R.id.menu_name_tv, app.ui.cleanup.R.id.menu_desc_tv)
            .map { row.findViewById<TextView>(it) }
        assertEquals(listOf("Speed up", "Free memory"), texts.map { it.text.toString() })
        // The description line is visible because the helper supplies a description.
        assertEquals(View.VISIBLE, texts[1].visibility)
    }
}
