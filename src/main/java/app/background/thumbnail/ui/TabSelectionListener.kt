package app.background.thumbnail.ui

import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import app.ui.background.helper.MessageHelper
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
class TabSelectionListener : TabLayout.oOoOo {
    override fun oOoo00oO(tab: TabLayout.oo0oo0oo?) {
        // 记录Tab切换日志
        TagLogger.getInstance()
            .log("${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 180)}${tab?.oOoOo}${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 251)}${tab?.oOoo00oO}")
        // 追踪点击事件
        MessageHelper.ClickTracker.track()
        // 发送埋点事件
        if (tab != null) {
            AnalyticsHub.dispatchEvent(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 240),
                mapOf(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 70) to tab.oOoo00oO.toString())
            )
        }
    }

    override fun o0o00o(tab: TabLayout.oo0oo0oo?) {
        // 暂不处理
    }

    override fun ooOO0(tab: TabLayout.oo0oo0oo?) {
        // 暂不处理
    }
}
