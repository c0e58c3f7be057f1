/*
 * A tab of type 3 at the open video route, titled tab_video.
 */
package app.feed.tabs

import androidx.fragment.app.Fragment
import app.tab.video.VideoTabFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class ThirdTabItem : TabItem() {
    override val type: Int = 3

    override val route: String = "/open/tab/video"

    override val titleRes: Int = R.string.tab_video

    override fun createFragment(): Fragment = VideoTabFragment()

    /**
     * A constant true, as on the short-video tab of type 104.
     */
    override fun lightStatusIcons(): Boolean = true
}
