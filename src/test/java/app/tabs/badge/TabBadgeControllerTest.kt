/*
 * Hosts TabBadgeController in a test activity that implements TabContainer with a ViewPager and a
 * TabLayout. The controller listens for tab selection and observes the activity's lifecycle. A
 * ChangeObserver feeding it a true value makes it lay out the tabs. The test checks that the
 * disabled tab is left out, the titles and pages, the number and dot badges on TabBadgeView (also
 * set before the view is attached and after it is re-attached), and that selecting a tab moves the
 * pager.
 */
package app.tabs.badge

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import app.ui.defaults.PageItem
import app.ui.factory2.BadgeSetter
import app.ui.factory2.TabBadgeView
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab bar with badges, hosted as a main screen would host it (nothing in these sources does). */
@RunWith(RobolectricTestRunner::class)
class TabBadgeControllerTest {

    /**
     * Shows the "text" argument set by page(), so each page can be identified by its text.
     */
    class TextPage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(requireContext()).apply { text = requireArguments().getString("text") }
    }

    /**
     * getContent gives a ready page; getItems emits the source fragment lazily through
     * fromCallable, and the third tab relies on it because its page is null.
     */
    class Tab(private val name: String, private val type: Int, private val page: Fragment?, private val source: Fragment? = null,
              private val enabled: Boolean = true) : PageItem() {
        init { title = name }
        override fun getType() = type
        /**
         * Every tab uses the same icon, so the checks can tell tabs apart only by their title and
         * page.
         */
        override fun getResId() = app.R.drawable.change_bg_edit_back
        override fun getKey() = name
        override fun getItems(): Observable<Fragment> = Observable.fromCallable { source!! }
        override fun getContent() = page
        override fun isEnabled() = enabled
    }

    class TabHostActivity : BaseActivity(), TabContainer {
        override val tabs = mutableListOf<PageItem>()
        override lateinit var tabLayout: TabLayout
        override lateinit var viewPager: ViewPager
        /**
         * Lazy, so the controller is created on first use in onCreate, after the activity can
         * serve as both its host and its container.
         */
        val controller by lazy { TabBadgeController(this, this) }

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that TabLayout is inflated under a
            // MaterialComponents theme, which it requires.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // A generated id is needed because pager fragments are attached by their container's
            // id.
            viewPager = ViewPager(this).apply { id = View.generateViewId() }
            tabLayout = TabLayout(this)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
                addView(tabLayout)
            })
            // The pager is linked to the tab bar first, then the controller's selection listener
            // is added, then the controller starts observing the lifecycle.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.addOnTabSelectedListener(controller.tabSelectedListener)
            lifecycle.addObserver(controller)
        }

        /**
         * Nothing to do here; the test adds tabs directly to the tabs list.
         */
        override fun refreshTabs() {}

        /**
         * Selecting a tab only moves the pager to its index.
         */
        override fun setTabAt(index: Int, item: PageItem) {
            viewPager.currentItem = index
        }
    }

    private fun page(text: String) = TextPage().apply { arguments = bundleOf("text" to text) }

    @Test
    fun aChangeShowsEachEnabledTabWithItsPageAndItsBadge() {
        val host = Robolectric.buildActivity(TabHostActivity::class.java).setup().get()
        // Tabs are added after setup; nothing shows until the change below arrives.
        host.tabs += listOf(
            Tab("Home", 101, page("home page")),
            Tab("Off", 102, page("off page"), enabled = false),
            Tab("News", 103, null, source = page("news page"))
        )
        val changes = MutableLiveData<Boolean?>()
        // Observing with the host as owner ties the observer to the activity's lifecycle; setting
        // true triggers the controller to lay out the tabs.
        changes.observe(host, ChangeObserver<Boolean>(host.controller))
        changes.value = true
        shadowOf(Looper.getMainLooper()).idle()

        // the disabled tab is left out; the page of the third comes from its page source
        assertEquals(2, host.tabLayout.tabCount)
        val home = host.tabLayout.getTabAt(0)!!.customView as TabBadgeView
        val news = host.tabLayout.getTabAt(1)!!.customView as TabBadgeView
        assertEquals("Home", home.findViewById<TextView>(app.R.id.item_tab_tv).text.toString())
        assertEquals("News", news.findViewById<TextView>(app.R.id.item_tab_tv).text.toString())
        // The pager's first child is the home page's TextView.
        assertEquals("home page", (host.viewPager.getChildAt(0) as TextView).text.toString())

        // a count shows as a number, a plain mark as a dot
        (news as BadgeSetter).setBadge(3)
        val count = news.findViewById<TextView>(app.R.id.item_tab_badge_tv)
        val dot = news.findViewById<View>(app.R.id.item_tab_badge_view)
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("3", count.text.toString())
        // setBadge(true) hides the number and shows the dot instead.
        news.setBadge(true)
        assertEquals(View.GONE, count.visibility)
        assertEquals(View.VISIBLE, dot.visibility)
        // a count set before the tab is attached shows once it is
        val early = TabBadgeView(host, null, 0)
        // The count is set while the view has no parent; the check below shows it once the view is
        // attached.
        early.setBadge(5)
        (host.tabLayout.parent as ViewGroup).addView(early)
        assertEquals(View.VISIBLE, early.findViewById<TextView>(app.R.id.item_tab_badge_tv).visibility)
        assertEquals(View.GONE, early.findViewById<View>(app.R.id.item_tab_badge_view).visibility)
        // scrolled away and back, the tab keeps its one layout
        (early.parent as ViewGroup).removeView(early)
        (host.tabLayout.parent as ViewGroup).addView(early)
        // After removal and re-attachment the view still has one child, so its layout was not
        // inflated a second time.
        assertEquals(1, early.childCount)

        // choosing a tab shows its page
        host.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.viewPager.currentItem)
        // The pager may keep neighbouring pages as children, so the news page is looked for among
        // all of them rather than at a fixed index.
        assertTrue((0 until host.viewPager.childCount).any { (host.viewPager.getChildAt(it) as TextView).text == "news page" })
    }
}
