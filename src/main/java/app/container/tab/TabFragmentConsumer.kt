/*
 * Receives a tab's load result and updates the host fragment's views. When the Resource carries a
 * fragment, it updates the status layout and commits the fragment into the container. Otherwise it
 * resets the status layout, hides progress, and shows the message, or empty text when it is null.
 */
package app.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.crash.report.FragmentCommitHelper
import app.download.Callback2
import app.download.Resource
import app.runtime.calls.EncodedCalls

/**
 * Fragment数据消费者
 */
class TabFragmentConsumer<T>(private val host: BaseTabFragment) : Callback2<Resource<Fragment>> {

    override fun accept(response: Resource<Fragment>) {
        val fragment = response.data
        if (fragment != null) {
            EncodedCalls.applyIntMethod(byteArrayOf(), 157, host.binding.statusLayout, 8)
            FragmentCommitHelper.commit(host.childFragmentManager, fragment, host.binding.fragmentContainer.id, "")
        } else {
            host.setupTabContainer()
            host.binding.progressView.visibility = View.GONE
            host.binding.messageText.text = response.message ?: ""
        }
    }
}
