/*
 * Tab entry with type code 8 and route "/new_tools/magnifier", titled by tab_magnifier, creating a
 * fresh MagnifierFragment on each createFragment call.
 */
package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import androidx.fragment.app.Fragment
import com.lib.common.tab.host.model.TabItem
import app.gallery.preview.actions.MagnifierFragment

class TwentyFirstTabItem : TabItem() {
    override val type: Int = 8

    override val route: String = "/new_tools/magnifier"

    override val titleRes: Int = R.string.tab_magnifier

    override fun createFragment(): Fragment = MagnifierFragment()
}
