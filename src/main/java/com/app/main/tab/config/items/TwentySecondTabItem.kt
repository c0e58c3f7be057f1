package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class TwentySecondTabItem : TabItem() {
    override val type: Int = 9

    override val route: String = "/open/fragment/setting"

    override val titleRes: Int = R.string.tab_setting
}
