/*
 * A tab of type 104 at the video fragment route, titled tab_short_video.
 */
package app.feed.tabs

import androidx.fragment.app.Fragment
import app.quavilor.fragment.video.VideoFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class SeventhTabItem : TabItem() {
    override val type: Int = 104

    override val route: String = "/quavilor/fragment/video"

    override val titleRes: Int = R.string.tab_short_video

    /**
     * The answer is a constant true, independent of any state.
     */
    override fun lightStatusIcons(): Boolean = true

    override fun createFragment(): Fragment = VideoFragment()
}
