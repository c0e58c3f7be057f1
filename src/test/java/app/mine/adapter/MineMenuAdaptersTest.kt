/*
 * Checks that the mine menu's two row binders draw their rows and report taps. The helper `list`
 * starts a real activity and puts a RecyclerView under the binding-rows context. It registers one
 * binder on a MultiTypeAdapter through the passed lambda, then lays out the items. Each test reads
 * views off a laid-out child, clicks it and asserts that the click listener received exactly that
 * row's item. Before returning, the helper advances the main looper by a second so the rows' tap
 * throttle lets the click through.
 */
package app.mine.adapter

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.R
import app.databinding.menu.BaseMenuBinding
import app.mine.model.DefaultTab
import app.mine.model.MenuItem2
import app.testing.bindingRowsContext
import app.ui.base.ListAdapterBase.OnItemClickListener
import com.airbnb.lottie.LottieAnimationView
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The mine menu's two row forms. Nothing in these sources registers them (the mine tab lists its menu with
 * `MenuItemBinder`); the test lists them as a page would, in a list whose rows are bound by layout id
 * ([bindingRowsContext]: the rows' own root-tag binding stops at the hidden tag strings).
 */
@RunWith(RobolectricTestRunner::class)
class MineMenuAdaptersTest {

    /**
     * The register lambda runs with the MultiTypeAdapter as receiver before the items are set, so
     * the binder is in place by the time the first layout asks for a view type.
     */
    private fun list(register: MultiTypeAdapter.() -> Unit, items: List<Any>): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Rows inflate from the recycler's context, so wrapping the activity with
        // bindingRowsContext is what lets their bindings be found by layout id.
        val recycler = RecyclerView(bindingRowsContext(activity))
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = MultiTypeAdapter().apply { register(); this.items = items }
        // Attaching the recycler as content gets it measured and laid out; until then it has no
        // children for getChildAt to return.
        activity.setContentView(recycler)
        // the rows take taps at least half a second after the clock's start (their throttle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return recycler
    }

    @Test
    fun menuRowsShowTheirTitleAndIconAndATapHandsOnTheItem() {
        val clicked = mutableListOf<MenuItem2>()
        val adapter = MineMenuAdapter().apply { itemClickListener = OnItemClickListener { _, _, item -> clicked.add(item) } }
        val items = listOf(MenuItem2(4, "Settings"), MenuItem2(5, "About"))
        val recycler = list({ register(MenuItem2::class.java, adapter) }, items)

        // Child 1 is the second item, "About": both rows are laid out and child order follows item
        // order.
        val row = recycler.getChildAt(1)
        assertEquals("About", row.findViewById<TextView>(R.id.item_menu_title).text.toString())
        val icon = row.findViewById<ImageView>(R.id.item_menu_icon)
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals(View.GONE, row.findViewById<LottieAnimationView>(R.id.item_menu_lottie).visibility)
        // createdFromResId is the Robolectric shadow's record of the resource the drawable was
        // made from, so this checks which icon was set, not just that one was.
        assertEquals(R.drawable.mine_icon_about, shadowOf(icon.drawable).createdFromResId)

        row.performClick()
        // Only the tapped row's item, items[1], reaches the listener, and only once.
        assertEquals(listOf(items[1]), clicked)
    }

    @Test
    fun apkRowShowsTheWealthIconInsteadOfTheArrowAndATapHandsOnTheItem() {
        val clicked = mutableListOf<DefaultTab>()
        val adapter = MineMenuAdapter2().apply {
            itemClickListener = OnItemClickListener { _, _, item -> clicked.add(item) }
        }
        val tab = DefaultTab("Clean apks")
        val recycler = list({ register(DefaultTab::class.java, adapter) }, listOf(tab))

        val row = recycler.getChildAt(0)
        // This row's binding is read from the data-binding tag on its root, giving typed access to
        // subtitleView and titleView instead of lookups by id.
        val binding = row.getTag(androidx.databinding.library.R.id.dataBinding) as BaseMenuBinding
        assertEquals("Clean apks", binding.subtitleView.text.toString())
        assertEquals(View.VISIBLE, binding.titleView.visibility)
        assertEquals("Clean apks", binding.titleView.text.toString())
        assertEquals(View.GONE, row.findViewById<ImageView>(R.id.item_menu_apk_arrow_iv).visibility)
        val wealth = row.findViewById<ImageView>(R.id.item_menu_apk_wealth_iv)
        assertEquals(View.VISIBLE, wealth.visibility)
        assertEquals(R.drawable.mine_icon_god_of_wealth, shadowOf(wealth.drawable).createdFromResId)

        row.performClick()
        assertEquals(listOf(tab), clicked)
        // Tabs with different titles are unequal, so the clicked-list check above matched this tab
        // rather than any DefaultTab.
        assertNotEquals(tab, DefaultTab("Clean photos"))
    }
}
