package app.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.crash.report.FragmentCommitHelper
import app.download.Callback2
import app.download.Resource
import tools.text.codec.outline.Outlines as EncodedCalls

/**
 * Fragment数据消费者
 */
class TabFragmentConsumer<T>(private val host: BaseTabFragment) : Callback2<Resource<Fragment>> {

    override fun accept(response: Resource<Fragment>) {
        val fragment = response.data
        if (fragment != null) {
            EncodedCalls.applyIntMethod(byteArrayOf(), 157, host.getBinding().statusLayout, 8)
            FragmentCommitHelper.commit(host.childFragmentManager, fragment, host.getBinding().fragmentContainer.id, "")
        } else {
            host.setupTabContainer()
            host.getBinding().progressView.visibility = View.GONE
            host.getBinding().messageText.text = response.message ?: ""
        }
    }
}
