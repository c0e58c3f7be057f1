/*
 * Tab entry with type code 201 and route "/lottery/dial", titled by tab_lottery, creating a fresh
 * LotteryDialFragment on each createFragment call.
 */
package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import app.lottery.dial.LotteryDialFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class SixteenthTabItem : TabItem() {
    override val type: Int = 201

    override val route: String = "/lottery/dial"

    override val titleRes: Int = R.string.tab_lottery

    override fun createFragment(): Fragment = LotteryDialFragment()
}
