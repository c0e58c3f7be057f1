/*
 * Tab listener that acts only on reselection: tapping the current tab again opens its picker
 * popup.
 */
package app.cleanup.ui

import app.cleanup.sort.TabPickerView
import com.google.android.material.tabs.TabLayout

class TabSelectListener    // 公有构造器
    : TabLayout.OnTabSelectedListener {
    // Every tab's customView must be a TabPickerView, because a null or different view fails this
    // cast.
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TabPickerView).showPopup()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // 空
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // 空
    }
}
