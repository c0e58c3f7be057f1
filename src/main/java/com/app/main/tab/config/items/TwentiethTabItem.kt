/*
 * Tab entry with type code 7, route "/new_tools/audio" and title tab_audio, keeping TabItem's own
 * createFragment.
 */
package com.app.main.tab.config.items

import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class TwentiethTabItem : TabItem() {
    override val type: Int = 7

    override val route: String = "/new_tools/audio"

    override val titleRes: Int = R.string.tab_audio
}
