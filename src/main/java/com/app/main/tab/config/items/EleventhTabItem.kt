/*
 * Defines a tab of type 5, routed at /cl/fragment/point and titled by tab_point. createFragment
 * builds a new fragment on every call.
 */
package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import app.point.fragment.PointFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class EleventhTabItem : TabItem() {
    override val type: Int = 5

    override val route: String = "/cl/fragment/point"

    override val titleRes: Int = R.string.tab_point

    override fun createFragment(): Fragment = PointFragment()
}
