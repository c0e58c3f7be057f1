/*
 * Runs a network check scene: it loads the current connection and shows its name, then builds a
 * group of three steps (connect, speed, delay) from its own NetworkTestViewModel and passes the
 * group to the activity-shared SceneViewModel. SceneViewModel reports progress back through a
 * callback. Speed results arrive through timeoutLiveData and set the speed text and the Lottie
 * animation's progress. When visibility changes, the latest results are written into the scene's
 * token info and the stored callback is told. testRunning is set when the steps start and cleared
 * on completion, so onDestroyView can log a page event if the user leaves early.
 */
package app.core.main.scene.flow.check.network

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.common.callback.Callback2
import app.download.TriAction
import app.ui.base.vm.BaseViewModel
import ui.toast.ToastUtils
import app.crash.report.FragmentCommitHelper
import app.core.main.R
import app.core.main.databinding.NetworkTestBinding
import app.util.DebugLog
import app.model3.ActionStep
import app.model3.ItemGroup
import network.data.NetworkData
import app.core.main.scene.SceneFragment
import app.core.main.scene.flow.SceneViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.scenes.task.TaskFragment
import app.guard.strings.codec.bytes.ByteArrayStringDecoder
import kotlin.lazy as lazyValue
import app.cache3.AnalyticsHub
import app.toolkit.android.core.util.text.SizeFormatter
import app.toolkit.android.core.util.text.SpanUtils
import lib.strings.runtime.decode.StringDecoder

class NetworkTestFragment : SceneFragment<NetworkTestBinding>() {
    /**
     * Created lazily and scoped to this fragment, so the test's state is kept apart from the
     * shared SceneViewModel and its step results stay local.
     */
    val networkViewModel: NetworkTestViewModel by lazyValue { ViewModelProvider(this, NetworkTestViewModelFactory())[NetworkTestViewModel::class.java] }
    /**
     * Assigned from outside. It is called only in onVisibilityChanged, and while it is null the
     * visibility change is not passed on.
     */
    var callback: Callback2<Boolean>? = null
    
    override fun getLayoutId(): Int = R.layout.scenes_fragment_network_test
    
    override fun createViewModel(): BaseViewModel {
        // Shared with the hosting activity
        return ViewModelProvider(requireActivity(), TaskViewModelFactory())[SceneViewModel::class.java]
    }
    
    override fun initializeComponents(takeStep: Callback2<Boolean>) {
        // Reports itself ready at once because the scene needs no setup.
        takeStep.accept(true)
    }
    
    override fun bindObservers() {
        super.bindObservers()
        
        // A null connectInfo or a null name shows as empty text.
        NetworkData.get().connectInfo.observe(viewLifecycleOwner, Observer { connectInfo ->
            val data = connectInfo?.name ?: ""
            binding<NetworkTestBinding>().tvWifiName.setText(data)
        })
        
        networkViewModel.timeoutLiveData.observe(viewLifecycleOwner, Observer { namedValue ->
            namedValue?.let {
                // Only code 0 counts as a speed result. Any other code shows a toast and leaves
                // the views as they are.
                if (it.code == 0) {
                    // A null value is treated as 0 bytes, which formats as zero and places the
                    // animation at frame 33.
                    val result = it.value as Long? ?: 0L
                    val size = SizeFormatter.formatSize(result)
                    val speed = SizeFormatter.formatSpeed(result)
                    binding<NetworkTestBinding>().tvSpeed.setText("$size$speed${ByteArrayStringDecoder.decode(byteArrayOf(), 51)}")
                    binding<NetworkTestBinding>().tvDelay.setText(ByteArrayStringDecoder.decode(byteArrayOf(), 182))
                    
                    // Maps up to 25 MB onto animation frames 33..52 of 69
                    val ratio = if (result <= 26214400) result * 1.0f / 26214400 else 1.0f
                    // Example: a result of 13107200 (12.5 MiB) gives ratio 0.5 and frame 19 * 0.5
                    // + 33 = 42.5, so progress is 42.5 / 69, about 0.616.
                    val frame = 19 * ratio + 33
                    val progress = frame / 69
                    DebugLog.logInfo(ByteArrayStringDecoder.decode(byteArrayOf(), 200), ByteArrayStringDecoder.decode(byteArrayOf(), 73) + frame + StringDecoder.decode(byteArrayOf(), 53) + progress)
                    binding<NetworkTestBinding>().lottieView.setProgress(progress)
                } else {
                    ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 54))
                }
            }
        })
    }
    
    override fun initData() {
        super.initData()
        // The loaded result comes back through the connectInfo observer set up in bindObservers.
        NetworkData.get().loadConnectInfo()
    }
    
    override fun initView() {
        val actionText = StringDecoder.decode(byteArrayOf(), 145)
        val spannable = SpanUtils.span(actionText, arrayOf(StringDecoder.decode(byteArrayOf(), 97)), Color.parseColor(StringDecoder.decode(byteArrayOf(), 57)))
        
        binding<NetworkTestBinding>().tvDelay.setText(StringDecoder.decode(byteArrayOf(), 82))
        binding<NetworkTestBinding>().appItem.tvHint.text = spannable
        // Navigation events from the shared view model are handled by NavigatorObserver.
        getViewModel<SceneViewModel>().navigator.observe(this, NavigatorObserver(this))
        binding<NetworkTestBinding>().titleBar.barLayout.setBackgroundResource(android.R.color.transparent)
        // The title comes from the shared token info path, and the navigation icon is removed so
        // no back arrow shows.
        binding<NetworkTestBinding>().titleBar.toolbar.title = getViewModel<SceneViewModel>().getTokenInfo().path
        binding<NetworkTestBinding>().titleBar.toolbar.navigationIcon = null
    }
    
    override fun onEnterAnimation(callback: Callback2<Boolean>) {
        getViewModel<SceneViewModel>().playEnterAnimation(binding<NetworkTestBinding>().lottieView, callback)
    }
    
    override fun onVisibilityChanged(isVisible: Boolean) {
        val timeoutData = networkViewModel.timeoutLiveData.value
        val result = timeoutData?.value as Long? ?: 0L
        val size = SizeFormatter.formatSize(result)
        val speed = SizeFormatter.formatSpeed(result)
        // Built from the current timeout result, with 0 bytes used when nothing has arrived yet.
        getViewModel<SceneViewModel>().getTokenInfo().key = "$size$speed${StringDecoder.decode(byteArrayOf(), 245)}"
        
        // The bounds are in bytes: below 50 KiB, 300 KiB, 1 MiB, 10 MiB, or above. For example,
        // 512000 fails the first two checks and matches the 1 MiB branch.
        val level = when {
            result < 50 * 1024 -> ByteArrayStringDecoder.decode(byteArrayOf(), 245)
            result < 300 * 1024 -> ByteArrayStringDecoder.decode(byteArrayOf(), 203)
            result < 1024 * 1024 -> ByteArrayStringDecoder.decode(byteArrayOf(), 181)
            result < 10 * 1024 * 1024 -> ByteArrayStringDecoder.decode(byteArrayOf(), 53)
            else -> ByteArrayStringDecoder.decode(byteArrayOf(), 90)
        }
        getViewModel<SceneViewModel>().getTokenInfo().setValue(ByteArrayStringDecoder.decode(byteArrayOf(), 239) + level + ByteArrayStringDecoder.decode(byteArrayOf(), 124))
        
        // This assignment replaces the key set above, so the key ends up as the raw byte count.
        getViewModel<SceneViewModel>().getTokenInfo().key = result.toString()
        // If delayLiveData has no value yet, the string template writes "null".
        getViewModel<SceneViewModel>().getTokenInfo().setValue("${networkViewModel.delayLiveData.value}")

        callback?.accept(isVisible)
    }
    
    override fun onLoadItems(callback: Callback2<Boolean>) {
        binding<NetworkTestBinding>().lottieView.apply {
            cancelAnimation()
            // Resets the frame range to the full 0..69 so the progress values computed in the
            // speed observer line up with real frames.
            setMinAndMaxFrame(0, 69)
        }
        
        // Clears the speed from any earlier run before the steps start again.
        networkViewModel.speedLiveData.value = 0f
        val actions = mutableListOf<ActionStep>()
        // The steps are listed in the order connect, speed, delay. The speed step is bound to the
        // view lifecycle.
        actions.add(ActionStep(ByteArrayStringDecoder.decode(byteArrayOf(), 134), networkViewModel.connectAction()))
        actions.add(ActionStep(StringDecoder.decode(byteArrayOf(), 252), networkViewModel.speedAction(viewLifecycleOwner)))
        actions.add(ActionStep(StringDecoder.decode(byteArrayOf(), 27), networkViewModel.delayAction()))
        
        val group = ItemGroup(StringDecoder.decode(byteArrayOf(), 182), "", actions)
        AnalyticsHub.trackPage(ByteArrayStringDecoder.decode(byteArrayOf(), 222))
        networkViewModel.testRunning = true
        
        binding<NetworkTestBinding>().loadingView.visibility = View.VISIBLE
        // Adds the task fragment into task_layout. The step group is handed to showMessage right
        // after it.
        FragmentCommitHelper.add(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        
        getViewModel<SceneViewModel>().showMessage(group, object : TriAction<Int, Int, Boolean> {
            override fun accept(total: Int, success: Int, failed: Boolean) {
                DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 100), ByteArrayStringDecoder.decode(byteArrayOf(), 69) + total + ByteArrayStringDecoder.decode(byteArrayOf(), 107) + success + ByteArrayStringDecoder.decode(byteArrayOf(), 36) + failed)
                // Completion allows one step to fall short. For example, with total 3, success 2
                // passes (2 >= 2) and triggers the finish animation and the callback.
                if (success >= total - 1) {
                    getViewModel<SceneViewModel>().playFinishAnimation(binding<NetworkTestBinding>().lottieView, callback)
                    networkViewModel.testRunning = false
                    callback.accept(true)
                }
            }
        })
    }
    
    /**
     * The fragment holds nothing that needs releasing here.
     */
    override fun onReleaseResources() {}
    
    override fun onDestroyView() {
        // The test was left before it finished
        if (networkViewModel.testRunning) {
            AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 84))
        }
        super.onDestroyView()
    }
    
    companion object {
        /**
         * Runs once, when the class is first initialized, and its result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 50)
        }
    }
}
