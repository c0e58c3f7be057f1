package app.cleanup.ui

import app.cleanup.sort.TabPickerView
import com.google.android.material.tabs.TabLayout

class TabSelectListener    // 公有构造器
    : TabLayout.OnTabSelectedListener {
    override fun ooOO0(tab: TabLayout.Tab?) {
        (tab?.customView as TabPickerView).showPopup()
    }

    override fun o0o00o(tab: TabLayout.Tab?) {
        // 空
    }

    override fun oOoo00oO(tab: TabLayout.Tab?) {
        // 空
    }
}
