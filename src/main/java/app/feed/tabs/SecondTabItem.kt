/*
 * A tab of type 100 at the news route, titled tab_news.
 */
package app.feed.tabs

import androidx.fragment.app.Fragment
import app.tab.news.NewsTabFragment
import cn.piandroidevt.rfctsaio.R
import com.lib.common.tab.host.model.TabItem

class SecondTabItem : TabItem() {
    override val type: Int = 100

    override val route: String = "/open/tab/news"

    override val titleRes: Int = R.string.tab_news

    /**
     * Each call builds a fresh NewsTabFragment; none is cached.
     */
    override fun createFragment(): Fragment = NewsTabFragment()
}
