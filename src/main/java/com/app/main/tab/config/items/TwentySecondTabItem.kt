/*
 * Tab entry with type code 9 and route "/open/fragment/setting", titled by tab_setting, creating a
 * fresh SettingFragment on each createFragment call.
 */
package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem
import settings.fragment.SettingFragment

class TwentySecondTabItem : TabItem() {
    override val type: Int = 9

    override val route: String = "/open/fragment/setting"

    override val titleRes: Int = R.string.tab_setting

    override fun createFragment(): Fragment = SettingFragment()
}
