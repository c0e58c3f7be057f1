/*
 * Tab listener for the background list: on selection it logs the event, plus the tab's text as a
 * parameter when a tab is given, clears the activity's loading flag, and scrolls the list's
 * recycler view to the first stored index for the selected position. Unselect and reselect do
 * nothing.
 */
package app.background.edit.handler

import app.common.log.DebugLogger
import com.google.android.material.tabs.TabLayout
import core.log.LogUtils
import core.util.MapUtils
import vfx.background.BackgroundEditActivity

/**
 * 背景页签选择 监听|响应
 */
class TabSelectHandler(val binding: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogUtils.event(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 108))

        if (tab != null) {
            LogUtils.eventWithParams(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 203),
                MapUtils.mapOfPair(
                    Pair(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 26), tab.text.toString())
                )
            )
        }

        // This runs before the position lookup, so the flag is cleared even when a null tab then
        // throws.
        binding.isLoading = false
        // The null check above guards only the parameterized event; a null tab throws here.
        val position: Int = tab?.position!!
        DebugLogger.getInstance().log("")
        // Entries of the selection map that belong to the selected tab
        val map = binding.selectionMap.filter { it.key == position }
        // Only the first element of each matching value is used as the scroll target, and an empty
        // value cannot supply one.
        for ((_, value) in map) {
            DebugLogger.getInstance()
                .log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 79) + value[0])
            // scrollToPosition jumps straight to the index without a smooth scroll animation.
            BackgroundEditActivity.getBinding(binding).bgListLayout.recyclerView.scrollToPosition(value[0])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
