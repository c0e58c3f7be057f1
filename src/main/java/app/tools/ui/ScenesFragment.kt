/*
 * Scene screen whose CoolDownViewModel is taken from the hosting activity, so it is shared with
 * other fragments of that activity that use the same factory. setupViews fills the tip text and
 * title bar and observes the view model's flag. showState, renderState and playAnimation write the
 * status text and hand the Lottie view to the view model to bind, load, start and continue the
 * animation. renderState switches between the status text and a child TaskFragment depending on
 * whether the current state holds an item. notifyFlag passes flags to the settable callback field.
 */
package app.tools.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.widget.text.span.util.SpanHelper
import app.tools.common.callback.InfoCallback
import app.ui.base.vm.BaseViewModel
import app.tools.scenes.R
import app.tools.scenes.databinding.ScenesFragmentScenesAnimBinding
import app.tools.scenes.ui.BaseSceneFragment
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.scenes.task.TaskFragment
import app.crash.report.FragmentCommitHelper
import app.util.codec.string.internal.StringCodec
import app.util.text.builder.TextBuilders

class ScenesFragment  : BaseSceneFragment<ScenesFragmentScenesAnimBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_scenes_anim
    }

    companion object

    /**
     * Receiver for notifyFlag; while it is null, flags are dropped because notifyFlag uses a safe
     * call.
     */
    @JvmField
    var callback: InfoCallback<Boolean>? = null

    // 创建ViewModel
    override fun createViewModel(): BaseViewModel {
        val factory = TaskViewModelFactory()
        // Scoping to requireActivity() makes every caller of the same activity get one shared
        // instance; this throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), factory).get<CoolDownViewModel>(CoolDownViewModel::class.java)
    }

    override fun initData() {
        super.initData()
    }

    // 设置视图
    override fun setupViews() {
        val string = SpanHelper.highlight(StringCodec.decode(byteArrayOf(), 78), arrayOf<String>(),
            Color.parseColor(StringCodec.decode(byteArrayOf(), 68)))
        val tipText = binding.tipLayout.tipText
        tipText.text = string
        (viewModel as CoolDownViewModel).flagLiveData.observe(viewLifecycleOwner, FlagObserver(this))
        val statusBarView = binding.titleBar.statusBarView
        statusBarView.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.titleBar.toolbar
        // The title comes from the current item's name, and removing the navigation icon leaves no
        // back button on the toolbar.
        toolbar.title = (viewModel as CoolDownViewModel).currentItem().name
        toolbar.setNavigationIcon(null)
    }

    // 渲染状态
    override fun  showState(callback: InfoCallback<*>) {
        val encodingText = binding.encodingText
        // The status line is a prefix, then the current item's name, then a suffix.
        encodingText.text = TextBuilders.prefixBuilder(byteArrayOf(), 37, encodingText)
            .append((viewModel as CoolDownViewModel).currentItem().name)
            .append(StringCodec.decode(byteArrayOf(), 173)).toString()
        (viewModel as CoolDownViewModel).bindLottie(binding.lottieView, callback)

    }
        // 渲染状态
    override fun renderState(callback:InfoCallback<*>) {
        var status =  (viewModel as CoolDownViewModel).currentState()
        if (status.item() != null) {
            binding.encodingText.visibility = View.GONE
            binding.reportContainer.visibility = View.VISIBLE
            // A new TaskFragment is created and committed into task_layout on each render that has
            // an item.
            FragmentCommitHelper.commit(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        } else {
            // Without an item, the status text shows the item name followed by '中' and the report
            // area is hidden.
            binding.encodingText.visibility = View.VISIBLE
            binding.reportContainer.visibility = View.GONE
            val encodingText = binding.encodingText
            encodingText.text = TextBuilders.statusPrefixBuilder(byteArrayOf(), 65, encodingText)
                .append((viewModel as CoolDownViewModel).currentItem().name)
                .append('中').toString()
        }
        (viewModel as CoolDownViewModel).loadLottie(binding.lottieView, callback)
    }


    // 播放动画
    override fun playAnimation(callback: InfoCallback<*>) {
        // 播放Lottie动画
        (viewModel as CoolDownViewModel).startLottie(binding.lottieView, callback)

        // 加载当前项，循环进度回调中判断是否继续播放
        val model = viewModel as CoolDownViewModel
        model.loadItem(model.currentState().item()) { loopIndex: Int, totalloopIndex: Int, isHasCallBack: Boolean ->
            // 如果是最后一次循环，继续播放动画
            if (totalloopIndex >= loopIndex - 1) {
                val tt = binding.lottieView
                (viewModel as CoolDownViewModel).continueLottie(tt, callback)

            }
        }
    }

    // 通知状态变化
    override fun notifyFlag(str: Boolean) {
        callback?.accept(str)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 释放资源
    override fun releaseResources() {
    }

}
