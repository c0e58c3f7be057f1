/*
 * Tab entry with type code 1 and route "/v_cl/fragment/home", titled by tab_clean, answering true
 * to lightStatusIcons() and creating a fresh HomeFragment per call.
 */
package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import app.home.card.HomeFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class FirstTabItem : TabItem() {
    override val type: Int = 1

    override val route: String = "/v_cl/fragment/home"

    override val titleRes: Int = R.string.tab_clean

    override fun lightStatusIcons(): Boolean = true

    override fun createFragment(): Fragment = HomeFragment()
}
