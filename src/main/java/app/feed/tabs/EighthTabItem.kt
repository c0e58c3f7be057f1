/*
 * A tab of type 105 at the cutout route, titled tab_discover; createFragment is not overridden.
 */
package app.feed.tabs

import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class EighthTabItem : TabItem() {
    override val type: Int = 105

    override val route: String = "/quavilor/fragment/cutout"

    override val titleRes: Int = R.string.tab_discover
}
