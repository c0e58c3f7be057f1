/*
 * Registers a news tab with ARouter at /open/tab/news. Its name comes from Strings.decode, it
 * always keeps the tab bar visible, and reselecting it does nothing.
 */
package app.tab.news

import com.alibaba.android.arouter.facade.annotation.Route
import app.container.tab.BaseTabFragment
import shared.text.codec.core.Strings

@Route(path = "/open/tab/news")
class NewsTabFragment : BaseTabFragment() {

    override val mTabName: String
        get() = Strings.decode(byteArrayOf(-40), 236)

    override val isTabBarVisible: Boolean
        get() = true

    override fun onTabReselected() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
