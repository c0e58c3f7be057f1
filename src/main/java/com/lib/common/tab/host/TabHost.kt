package com.lib.common.tab.host

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lib.common.tab.host.model.TabItem

/**
 * The screen that shows the tabs: it gives the views and the tab list, and hears the selection.
 */
interface TabHost {
    fun getTabLayout(): TabLayout

    fun getViewPager(): ViewPager

    fun getTabList(): List<TabItem>?

    fun onTabsReady()

    fun onTabSelected(position: Int, item: TabItem?)
}
