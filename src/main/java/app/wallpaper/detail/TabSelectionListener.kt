/*
 * Reacts to tab changes in the host fragment's TabLayout. Selecting a tab logs its position and
 * text, records analytics, then restyles it as selected. Unselecting a tab restyles it back, and
 * reselecting does nothing.
 */
package app.wallpaper.detail

import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import tools.text.codec.decoder.StringDecoder
import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener(
    private val host: WallpaperMainFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No action needed on tab reselect
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        host.updateTabStyle(tab, isSelect = false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val logger = TagLogger.getLogger()
        logger.log(StringDecoder.decode(byteArrayOf(), 168) + tab?.position + StringDecoder.decode(byteArrayOf(), 188) + tab?.text.toString())
        AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 166))
        // Only a non-null tab sends the analytics event, keyed with its text. The style update
        // below still runs with a null tab.
        tab?.also {
            AnalyticsHub.dispatchEvent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 158), mapOf(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 56) to it.text.toString()))
        }
        host.updateTabStyle(tab, isSelect = true)
    }
}
