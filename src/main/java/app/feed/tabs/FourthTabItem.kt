/*
 * A tab of type 101 at the web route, titled tab_hot.
 */
package app.feed.tabs

import androidx.fragment.app.Fragment
import app.web2.WebFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class FourthTabItem : TabItem() {
    override val type: Int = 101

    override val route: String = "/pipe/sense/web"

    override val titleRes: Int = R.string.tab_hot

    /**
     * A new WebFragment is made on every call.
     */
    override fun createFragment(): Fragment = WebFragment()
}
