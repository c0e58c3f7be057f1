package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class TwentyFirstTabItem : TabItem() {
    override val type: Int = 8

    override val route: String = "/new_tools/magnifier"

    override val titleRes: Int = R.string.tab_magnifier
}
