/*
 * Registers an e-commerce tab with ARouter at /open/tab/e_commerce. Its name comes from
 * Strings.decode, and reselecting the tab does nothing.
 */
package app.tab.ecommerce

import com.alibaba.android.arouter.facade.annotation.Route
import app.container.tab.BaseTabFragment
import shared.text.codec.core.Strings

@Route(path = "/open/tab/e_commerce")
class ECommerceTabFragment : BaseTabFragment() {

    override val mTabName: String
        get() = Strings.decode(byteArrayOf(36), 17)

    override fun onTabReselected() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
