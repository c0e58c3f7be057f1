package app.feed.tabs

import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class FourthTabItem : TabItem() {
    override val type: Int = 101

    override val route: String = "/pipe/sense/web"

    override val titleRes: Int = R.string.tab_hot
}
