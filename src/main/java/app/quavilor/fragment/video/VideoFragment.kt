/*
 * Routed fragment for a video screen that takes a ViewModel scoped to the host activity, sets up
 * the player container and passes a cached page result to a selection observer. Its view setup
 * sets a title and wires a text-scale button whose taps log a page event and open a dialog. The
 * button's visibility depends on the message ad config. observeViewModel calls initPlayerView
 * before anything else, so the binding must already exist when it runs.
 */
package app.quavilor.fragment.video

import androidx.lifecycle.ViewModelProvider
import app.cache3.AnalyticsHub
import app.config.model.ParamStore
import ad.config.model.AdConfig
import app.guard.invoke.core.GuardedCalls
import app.guard.text.codec.impl.StringDecoder
import app.config.ConfigStore
import app.download.Resource
import app.main.module.dazibao.R
import app.main.module.dazibao.databinding.VideoFragmentBinding
import ui.textscale.TextScaleDialog
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.ViewModelFragment as BindingFragment
import base.framework.common.core.support.log.Logger
import app.core.util.view.onThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects

@Route(path = "/quavilor/fragment/video")
class VideoFragment : BindingFragment() {

    override fun getLayoutId(): Int = R.layout.quavilor_fragment_video_scale

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and it outlives recreation of this fragment.
        return ViewModelProvider(requireActivity()).get(ViewModule::class.java)
    }

    fun initPlayerView() {
        val playerView = (getBinding() as VideoFragmentBinding).playerContainer
        val retry = byteArrayOf()
        // Passes the player container to the guarded dispatcher with selector 62 and a trailing 0;
        // the effect on the view depends entirely on dispatch.
        GuardedCalls.dispatch(retry, 62, playerView, 0)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        Logger.log(StringDecoder.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 144) + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 84))
        initPlayerView()
        val viewModel = getViewModel() as ViewModule
        val activity = requireActivity()
        val name = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 84)
        val callback = SelectionResultObserver<Any>(this)
        Objects.requireNonNull(viewModel)
        // A non-null cache hit becomes a Resource with code 0 carrying the cached data; a miss
        // becomes code 1 with no data, and either goes straight to the callback.
        val cached = ConfigStore.instance.loadPage(2, StringDecoder.decode(byteArrayOf(), 222))
        callback.accept(if (cached != null) Resource(0, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 227), cached) else Resource(1, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 113)))
    }

    override fun initViews() {
        var binding = getBinding() as VideoFragmentBinding
        binding.tvTitle.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 193)
        binding = getBinding() as VideoFragmentBinding
        // Each accepted tap shows a new dialog on childFragmentManager, tying it to this
        // fragment's lifecycle.
        binding.ivTextScale.onThrottledClick {
            AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 82))
            val dialog = TextScaleDialog()
            val manager = childFragmentManager
            dialog.show(manager, StringDecoder.decode(byteArrayOf(), 7))
        }
        val binding2 = getBinding() as VideoFragmentBinding
        val view = binding2.ivTextScale
        val config = ParamStore.getConfig()
        val msgCfg: AdConfig? = config?.msgCfg
        // Shown only when a message ad config exists and is not of the GDT SDK type
        val target = if (msgCfg != null && !msgCfg.isSdkTypeGdt()) 0 else 8
        view.setVisibility(target)
    }

    override fun onReleaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // Runs once when the class loads; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 255)
        }
    }
}
