/*
 * Tab entry with type code 200 and route "/mine/fragment/home", titled by tab_mine, creating a
 * fresh MineHomeFragment on each createFragment call.
 */
package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import app.action.dispatch.MineHomeFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class TwelfthTabItem : TabItem() {
    override val type: Int = 200

    override val route: String = "/mine/fragment/home"

    override val titleRes: Int = R.string.tab_mine

    override fun createFragment(): Fragment = MineHomeFragment()
}
