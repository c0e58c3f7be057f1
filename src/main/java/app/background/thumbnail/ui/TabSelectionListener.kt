/*
 * Reacts to tab selection in a TabLayout. Each selection logs the tab's position and text, records
 * a click and, for a non-null tab, dispatches an analytics event whose single parameter is the tab
 * text. Unselect and reselect events are ignored.
 */
package app.background.thumbnail.ui

import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import app.ui.background.helper.ClickTracker
import com.google.android.material.tabs.TabLayout

/**
 * Tab选择监听器
 * 
 * 功能：
 * - 监听Tab的选择事件，处理Tab切换逻辑
 * - 记录Tab切换日志，便于调试和分析
 * - 追踪用户点击事件，用于数据分析
 * 
 * 主要功能：
 * - Tab选择事件处理
 * - 日志记录
 * - 事件追踪
 * 
 * 实现接口：
 * - OnTabSelectedListener: 监听Tab选择事件
 * 
 * @see TabLayout.oOoOo
 * @see TabLayout.oo0oo0oo
 */
class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // 记录Tab切换日志
        TagLogger.getInstance()
            .log("${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 180)}${tab?.position}${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 251)}${tab?.text}")
        // 追踪点击事件
        ClickTracker.track()
        // 发送埋点事件
        if (tab != null) {
            // Only this call needs the null check; the log line above still runs for a null tab,
            // where string templates print null for position and text.
            AnalyticsHub.dispatchEvent(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 240),
                mapOf(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 70) to tab.text.toString())
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // 暂不处理
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // 暂不处理
    }
}
