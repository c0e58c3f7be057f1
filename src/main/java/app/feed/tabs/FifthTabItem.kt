/*
 * A tab of type 102 at the e_commerce route, titled tab_mall.
 */
package app.feed.tabs

import androidx.fragment.app.Fragment
import app.tab.ecommerce.ECommerceTabFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class FifthTabItem : TabItem() {
    override val type: Int = 102

    override val route: String = "/open/tab/e_commerce"

    override val titleRes: Int = R.string.tab_mall

    /**
     * Builds a new ECommerceTabFragment on every call; no instance is kept.
     */
    override fun createFragment(): Fragment = ECommerceTabFragment()
}
