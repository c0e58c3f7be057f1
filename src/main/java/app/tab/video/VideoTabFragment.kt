/*
 * Registers a video tab with ARouter at /open/tab/video. Its name comes from Strings.decode, and
 * reselecting the tab does nothing.
 */
package app.tab.video

import com.alibaba.android.arouter.facade.annotation.Route
import app.container.tab.BaseTabFragment
import shared.text.codec.core.Strings

@Route(path = "/open/tab/video")
class VideoTabFragment : BaseTabFragment() {

    override val mTabName: String
        get() = Strings.decode(byteArrayOf(-22), 217)

    override fun onTabReselected() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
