/*
 * Tab entry with type code 4, route "/mc/fragment/TX_CLEAN" and title tab_wechat_clean, keeping
 * TabItem's own createFragment.
 */
package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class TenthTabItem : TabItem() {
    override val type: Int = 4

    override val route: String = "/mc/fragment/TX_CLEAN"

    override val titleRes: Int = R.string.tab_wechat_clean
}
