/*
 * Tab entry with type code 6, route "/new_tools/dust" and title tab_dust, keeping TabItem's own
 * createFragment.
 */
package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class NineteenthTabItem : TabItem() {
    override val type: Int = 6

    override val route: String = "/new_tools/dust"

    override val titleRes: Int = R.string.tab_dust
}
