/*
 * Logs every tab selection with its position and sends a page event for positions 0 and 1. Other
 * positions, as well as unselect and reselect, do nothing.
 */
package app.photo.gallery

import com.google.android.material.tabs.TabLayout
import app.cache3.AnalyticsHub
import app.framework.android.core.util.log.Logger
import shared.text.codec.strings.StringDecoder

class GalleryTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // For a null tab the position is null, and concatenation appends "null".
        Logger.log(StringDecoder.decode(byteArrayOf(), 95) + tab?.position)

        when (tab?.position) {
            0 -> AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 79))
            1 -> AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 55))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
