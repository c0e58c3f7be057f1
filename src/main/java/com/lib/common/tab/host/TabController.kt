/*
 * Wires a TabHost's tab list into its views. init copies the list, gives the ViewPager an adapter
 * that builds each page from its TabItem, swaps the view of each tab already in the TabLayout for
 * a styled TextView, and then calls onTabsReady. tabSelectedListener reports each selection to the
 * host with its TabItem, and select picks a tab by type; both take a position in items to be the
 * same position in the TabLayout. The controller neither attaches the listener nor registers
 * itself as an observer; the caller does both, and ON_DESTROY then removes the listener.
 */
package com.lib.common.tab.host

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.lib.common.tab.host.model.TabItem
import com.lib.common.tab.host.model.TabStyle

/**
 * Fills the host's ViewPager and TabLayout with the host's tab list and selects tabs by type.
 */
class TabController(val owner: FragmentActivity, val host: TabHost) : LifecycleEventObserver {

    /**
     * Shared by the adapter, the listener and select; init clears and refills this same list.
     */
    private val items: MutableList<TabItem> = ArrayList()

    val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A position with no item is still reported, with a null item.
            val position = tab?.position ?: return
            host.onTabSelected(position, items.getOrNull(position))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    fun init() {
        items.clear()
        // A null list from the host leaves no tabs and an empty pager.
        host.getTabList()?.let { items.addAll(it) }
        host.getViewPager().adapter = PageAdapter(owner.supportFragmentManager, items)
        val tabLayout = host.getTabLayout()
        // Only the tabs present at this moment get the custom view; tabs added later keep the
        // default one.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            tab.customView = createTabView(tab)
        }
        host.onTabsReady()
    }

    /**
     * Selects the tab of the given type; does nothing when no tab has that type.
     */
    fun select(type: Int) {
        // The first match wins: with types [3, 1, 5], select(5) finds index 2 and selects the
        // third tab.
        val index = items.indexOfFirst { it.type == type }
        if (index < 0) {
            return
        }
        host.getTabLayout().getTabAt(index)?.select()
    }

    private fun createTabView(tab: TabLayout.Tab): TextView {
        val view = TextView(owner)
        // TabLayout looks up android.R.id.text1 inside a custom view and keeps that TextView's
        // text in step with the tab's text.
        view.id = android.R.id.text1
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.gravity = Gravity.CENTER
        view.text = tab.text
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TabStyle.textSize)
        // 0 is TabStyle's default and means no colour resource, so the title keeps its theme
        // colour.
        if (TabStyle.textColor != 0) {
            view.setTextColor(ContextCompat.getColorStateList(owner, TabStyle.textColor))
        }
        return view
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            host.getTabLayout().removeOnTabSelectedListener(tabSelectedListener)
            source.lifecycle.removeObserver(this)
        }
    }

    /**
     * Only the visible page's fragment is resumed; the others stay started. getItem asks the
     * TabItem for a new fragment whenever the pager needs a page it doesn't hold.
     */
    private class PageAdapter(fm: FragmentManager, private val items: List<TabItem>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Fragment = items[position].createFragment()

        override fun getPageTitle(position: Int): CharSequence = items[position].title
    }
}
