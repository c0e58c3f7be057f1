/*
 * Tab entry with type code 2 and route "/drarerio/fragment/tab_home", titled by tab_tools,
 * creating a fresh TabHomeFragment on each createFragment call.
 */
package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import app.drarerio.fragment.home.TabHomeFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class NinthTabItem : TabItem() {
    override val type: Int = 2

    override val route: String = "/drarerio/fragment/tab_home"

    override val titleRes: Int = R.string.tab_tools

    override fun createFragment(): Fragment = TabHomeFragment()
}
