/*
 * Tab entry with type code 301 and route "/change/background/bg", titled by tab_change_bg, whose
 * createFragment builds a new ChangeBackgroundFragment on every call.
 */
package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import app.background.thumbnail.ui.ChangeBackgroundFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class FourteenthTabItem : TabItem() {
    override val type: Int = 301

    override val route: String = "/change/background/bg"

    override val titleRes: Int = R.string.tab_change_bg

    override fun createFragment(): Fragment = ChangeBackgroundFragment()
}
