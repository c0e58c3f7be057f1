package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class EighteenthTabItem : TabItem() {
    override val type: Int = 203

    override val route: String = "/phrase/new"

    override val titleRes: Int = R.string.tab_phrase
}
