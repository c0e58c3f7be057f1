/*
 * Defines a tab of type 203, routed at /phrase/new and titled by tab_phrase. createFragment builds
 * a new fragment on every call.
 */
package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import app.phrase.ui.PhraseNewFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class EighteenthTabItem : TabItem() {
    override val type: Int = 203

    override val route: String = "/phrase/new"

    override val titleRes: Int = R.string.tab_phrase

    override fun createFragment(): Fragment = PhraseNewFragment()
}
