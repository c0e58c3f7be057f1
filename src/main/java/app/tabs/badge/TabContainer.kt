/*
 * Declares what a tab host exposes: its page items, TabLayout and ViewPager, plus refreshing all
 * tabs or replacing one.
 */
package app.tabs.badge

import androidx.viewpager.widget.ViewPager
import app.ui.defaults.PageItem
import com.google.android.material.tabs.TabLayout

interface TabContainer {

    val tabs: List<PageItem>

    val tabLayout: TabLayout

    val viewPager: ViewPager

    fun refreshTabs()

    fun setTabAt(index: Int, item: PageItem)

}
