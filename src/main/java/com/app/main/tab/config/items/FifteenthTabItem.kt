package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class FifteenthTabItem : TabItem() {
    override val type: Int = 302

    override val route: String = "/photo/camera"

    override val titleRes: Int = R.string.tab_photo

    override fun lightStatusIcons(): Boolean = true
}
