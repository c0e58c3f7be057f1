/*
 * Keeps the host's selected position and tab styling in step with the TabLayout. On selection it
 * stores the position and logs it with the tab text. It then shows a success message, sends an
 * analytics event carrying the tab text and styles the tab as selected. Unselection restyles the
 * tab as unselected, and reselection does nothing.
 */
package app.camera.home

import app.cache.kv.TagLogger
import app.core.res.ResourceIds
import app.core.text.Strings
import app.cache3.AnalyticsHub
import app.ui.background.helper.MessageHelper
import ad.common.util.log.base.ArrayHelpers
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val host: CameraHomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        host.updateTabStyle(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws NullPointerException here, before any logging.
        host.currentPosition = tab?.position!!
        TagLogger.getLogger().log(
            Strings.decode(
                byteArrayOf(),
                173
            ) + host.currentPosition +
                    Strings.decode(
                        byteArrayOf(),
                        207
                    ) + tab.text
        )
        MessageHelper.showSuccess()
        AnalyticsHub.dispatchEvent(
            Strings.decode(
                byteArrayOf(),
                146
            ),
            ArrayHelpers.AdLogger.mapOf(
                Pair(
                    ResourceIds.lookup(byteArrayOf(), 232),
                    tab.text.toString()
                )
            )
        )
        host.updateTabStyle(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
