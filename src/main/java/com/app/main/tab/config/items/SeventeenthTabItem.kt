/*
 * Tab entry with type code 202 and route "/scratchers/pages/home", titled by tab_scratch, creating
 * a fresh ScratchersHomeFragment on each createFragment call.
 */
package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import app.award.action.ScratchersHomeFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class SeventeenthTabItem : TabItem() {
    override val type: Int = 202

    override val route: String = "/scratchers/pages/home"

    override val titleRes: Int = R.string.tab_scratch

    override fun createFragment(): Fragment = ScratchersHomeFragment()
}
