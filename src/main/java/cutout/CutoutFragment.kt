/*
 * Shows a routed fragment inside this fragment, or an empty view with a failure message when
 * routing fails. initView looks up a target through the path navigator and wraps the outcome in a
 * Resource: status 0 with the fragment, or status 1 with a message built from the path. A local
 * callback consumes that Resource at once: success commits the fragment into the child container,
 * failure calls resetHeader and reveals emptyView with the message.
 */
package cutout

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.download.Callback2
import app.download.Resource
import app.crash.report.FragmentCommitHelper
import app.layout.binding.R
import app.layout.binding.databinding.QuavilorFragmentCutoutBinding
import app.protect.calls.CallHelper
import app.protect.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter as PathNavigator
import app.base.ui.fragment.ViewModelBindingFragment as BindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import vendor.strings.StringDecoder

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BindingFragment<CutoutViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.quavilor_fragment_cutout
    }

    override fun createViewModel(): CutoutViewModel {
        // Scoped to the host activity, so fragments in the same activity share one
        // CutoutViewModel; requireActivity throws if the fragment is detached.
        return ViewModelProvider(requireActivity()).get(CutoutViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        resetHeader()
        val cutoutViewModel = viewModel as CutoutViewModel
        val context = requireContext()
        val path = StringDecoder.decode(byteArrayOf(), 8)
        // Shows the routed fragment in the container, or the failure message when routing failed
        val callback = object : Callback2<Resource<Fragment>> {
            override fun accept(resource: Resource<Fragment>) {
                val fragment = resource.data
                if (fragment != null) {
                    CallHelper.invokeOnView(byteArrayOf(), 151, (binding as QuavilorFragmentCutoutBinding).cutoutContainer, 8)
                    // Uses childFragmentManager, so the nested fragment follows this fragment's
                    // lifecycle; it is placed in fragmentContainer with an empty tag.
                    FragmentCommitHelper.commit(childFragmentManager, fragment, (binding as QuavilorFragmentCutoutBinding).fragmentContainer.id, "")
                } else {
                    // On failure the header is reset before the empty view is shown; a null
                    // message becomes empty text.
                    resetHeader()
                    (binding as QuavilorFragmentCutoutBinding).emptyView.visibility = View.VISIBLE
                    (binding as QuavilorFragmentCutoutBinding).messageText.text = resource.message ?: ""
                }
            }
        }
        val navigator = PathNavigator.getInstance()
        val result = navigator.build(path).navigation(context)
        // A safe cast, so a null result or a non-fragment target takes the failure branch instead
        // of throwing.
        val routed = result as? Fragment
        val resource: Resource<Fragment> = if (routed != null) {
            Resource(0, StringDecoder.decode(byteArrayOf(), 227), routed)
        } else {
            val builder = StringBuilder()
            CallHelper.appendToBuilder(byteArrayOf(), 36, builder, path)
            val message = CallHelper.finishBuilder(byteArrayOf(), 231, builder)
            Resource(1, message)
        }
        // Delivered synchronously, so the UI is settled before initView returns.
        callback.accept(resource)
    }

    fun resetHeader() {
        CallHelper.applyToView(byteArrayOf(), 167, (binding as QuavilorFragmentCutoutBinding).cutoutContainer, 0)
    }

    override fun showEmptyText() {
        (binding as QuavilorFragmentCutoutBinding).titleText.setText(TextDecoder.decode(byteArrayOf(), 6))
    }

    /**
     * Reload does nothing; routing happens only in initView.
     */
    override fun onReload() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    companion object {
        const val defaultIndex = 0
    }
}
