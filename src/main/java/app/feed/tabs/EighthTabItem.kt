package app.feed.tabs

import androidx.fragment.app.Fragment
import cn.piandroidevt.rfctsaio.R
import cutout.CutoutFragment
import com.lib.common.tab.host.model.TabItem

class EighthTabItem : TabItem() {
    override val type: Int = 105

    override val route: String = "/quavilor/fragment/cutout"

    override val titleRes: Int = R.string.tab_discover

    override fun createFragment(): Fragment = CutoutFragment()
}
