/*
 * Drives a test screen that runs one task per list row, shows a rotating indicator and a
 * percentage, and reports completion through a callback. onSetup builds five rows and sets them on
 * the fragment-scoped EnvelopeTestViewModel, then starts a task for each row. The tabList,
 * progress and connection observers set up in observeViewModel push the rows into the shared scene
 * and the RecyclerView, update the percentage and keep loadingState in step with the connection
 * state. The activity-scoped CoolDownViewModel supplies the current scene, the toolbar name and a
 * finished signal. A click on a row's status view with a negative status restarts that single
 * row's task.
 */
package app.networktest.observers

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.base.OnItemClickListener
import app.ui.base.vm.BaseViewModel
import com.app.core.function.Consumer
import com.app.scenes.R
import app.networktest.observers.AudioItem
import com.app.scenes.databinding.ScenesFragmentEnvelopeTestBinding
import com.app.scenes.service.connect.ConnectInfo
import network.data.NetworkData
import com.app.scenes.service.scene.impl.EnvelopeScene
import com.app.scenes.ui.SceneBaseFragment
import com.app.scenes.ui.binder.EnvelopeItemBinder
import app.scene.viewmodel.CoolDownViewModel
import com.app.scenes.ui.redpack.RedPackViewModelFactory
import app.util.DebugLog
import app.cache3.AnalyticsHub
import com.toolkit.core.ui.text.span.AppLogger

/**
 * 福利测试
 *
 */
@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : SceneBaseFragment<ScenesFragmentEnvelopeTestBinding>() {

    /**
     * Receives true when progress reaches 100 or when the shared view model's receiveFinished
     * emits true; it stays null until a caller assigns it.
     */
    var finishCallback: Consumer<Boolean>? = null
    /**
     * Holds the binder created inside the adapter initializer, so it stays null until adapter is
     * first read.
     */
    var cacheHolder: EnvelopeItemBinder? = null

    /**
     * Scoped to this fragment, unlike the activity-scoped view model returned by createViewModel.
     */
    val viewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    /**
     * Being lazy, this runs only on first access, after itemClickListener (declared below) has
     * been initialized; creating the binder here also fills cacheHolder as a side effect.
     */
    val adapter: MultiTypeAdapter by lazy {
        cacheHolder = EnvelopeItemBinder().apply { onItemClickListener = itemClickListener }
        MultiTypeAdapter().apply {
            register(AudioItem::class, cacheHolder!!)
        }
    }

    /**
     * Restarts the task for one row; it acts only on the status view of a row whose status is
     * below zero.
     */
    val itemClickListener: OnItemClickListener<Any> = object : OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, item: Any) {
            val data = item as AudioItem
            if (view.id == R.id.tv_status && data.status < 0) {
                // When loadingState is false a toast is shown and no task starts; loadingState is
                // set by the connection observer.
                if (!viewModel.loadingState) {
                    Toast.makeText(requireContext(),
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 146), Toast.LENGTH_SHORT).show()
                } else {
                    val list = viewModel.tabList.value
                    if (list != null) {
                        // The task works on a mutable copy of the current rows, not on the
                        // LiveData value itself.
                        val items = list.toMutableList()
                        val animation = createRotateAnimation()
                        animation.setAnimationListener(object : Animation.AnimationListener {

                            override fun onAnimationStart(animation: Animation) {}

                            override fun onAnimationEnd(animation: Animation) {}

                            override fun onAnimationRepeat(animation: Animation) {}

                        })
                        // Replaces the view's animation with a fresh spinner; progress reaching
                        // 100 later cancels it.
                        binding().ivRotate.animation = animation
                        viewModel.run {
                            // The count is reset to 1 because only the clicked position is
                            // started, unlike the full run in onSetup.
                            taskCount = 1
                            startTime = System.currentTimeMillis()
                            startTask(items, position)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_envelope_test
    }

    /**
     * With 2000 ms per 360 degrees the view turns 180 degrees per second around its own centre
     * until cancelled.
     */
    fun createRotateAnimation(): RotateAnimation {
        //step1:定义旋转动画 从0度到360度
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f)
        //第一个旋转角度  第二个旋转角度
        //后面两个参数是是否围绕自身中点轴点旋转

        // step2:设置时间,重复次数,动画的最后保持
        rotateAnimation.duration = 2000L
        rotateAnimation.repeatCount = -1
        //重复的次数 -1代表一直重复
        rotateAnimation.fillAfter = true
        //动画的最后保持
        rotateAnimation.startOffset = 0L
        //动画的开始时间
        return rotateAnimation
    }

    /**
     * Scoped to the activity, so this CoolDownViewModel is shared with other screens using the
     * same factory.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), RedPackViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        NetworkData.getInstance().connectInfo.observe(viewLifecycleOwner, Observer<ConnectInfo> {
            val connectInfo = it
            DebugLog.logInfo(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 8),
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 242) + connectInfo)

            // For example, any state other than ok makes loadingState true, which lets a row click
            // restart its task.
            viewModel.loadingState = connectInfo.state != network.data.ConnectInfo.State.ok
        })

        //收到列表
        viewModel.tabList.observe(viewLifecycleOwner, Observer<List<AudioItem>> {
            val channelList = it

            // The list is copied into the current scene only when that scene is an EnvelopeScene;
            // other scene types are left untouched.
            val scene = (getBaseViewModel() as CoolDownViewModel).currentScene()
            if (scene is EnvelopeScene) {
                scene.envelopeList = channelList
            }

            binding().recyclerView.run {
                // The adapter is attached only when this call on the RecyclerView yields null; in
                // every case the lazy adapter then receives the new rows.
                if (o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0oOoOoO(byteArrayOf(), 74, this) == null) {
                    //绑定
                    adapter = this@EnvelopeTestFragment.adapter
                }
            }
            adapter.items = channelList
            // A full refresh redraws every row, because the whole list is replaced at once.
            adapter.notifyDataSetChanged()
        })

        viewModel.progress.observe(viewLifecycleOwner, Observer<Int> {
            val progress = it

            val tv_progress = binding().tvProgress
            // A value of 40 shows as "40%".
            tv_progress.text = "$progress%"

            // Any value of 100 or more counts as done; it stops the spinner and signals the
            // callback.
            if (progress >= 100) {
                //进度完成
                AnalyticsHub.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 217))
                binding().ivRotate.animation.cancel()
                finishCallback?.accept(true)
            } else {
                binding().tvTip.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 8)
            }

        })

    }

    override fun initView() {
        binding().layoutHeader.tvTitle.run {
            setTextColor(Color.parseColor(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 232)))
        }
        binding().layoutHeader.tvSubtitle.run {
            setTextColor(Color.parseColor(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 142)))
        }
        // The title's colours and highlighted text all come from helper calls that return strings.
        binding().layoutHeader.tvTitle.text = AppLogger.highlight(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 93),
                arrayOf(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 4)),
                Color.parseColor(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 146)))

        (getBaseViewModel() as CoolDownViewModel).receiveFinished.observe(this, Observer<Boolean> { time ->
            val aBoolean = time//领取结束
            if (aBoolean!!) {
                finishCallback?.accept(true)
            }
        })

        //BINDING recycleview
        binding().recyclerView.run {
            // The rows need a layout manager before the adapter can show them.
            layoutManager = LinearLayoutManager(binding().recyclerView.context)
        }

        binding().layoutToolbar.appBar.run {
            setBackgroundResource(android.R.color.transparent)
        }

        binding().layoutToolbar.toolbar.run {
            title = (getBaseViewModel() as CoolDownViewModel).config().name
            // Removing the navigation icon leaves the toolbar without a back button.
            navigationIcon = null
        }
    }

    /**
     * Starts the endless spinner first and then reports the view as ready by passing true.
     */
    override fun onViewReady(callback: Consumer<Boolean>) {
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

        })

        binding().ivRotate.animation = rotateAnimation

        callback.accept(true)

    }

    /**
     * Builds five rows, each with status -1 and typeValue 1, publishes them, then starts a task
     * for every index.
     */
    override fun onSetup(callback: Consumer<Boolean>) {
        //获取所有分配任务的数据列表
        viewModel.run {
            val list = arrayListOf<AudioItem>()
            list.add(AudioItem(R.drawable.scenes_ic_envelope_wx,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 143),
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 32), -1).apply { typeValue = 1 })
            list.add(AudioItem(R.drawable.scenes_ic_envelope_zfb,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 130),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 71), -1).apply { typeValue = 1 })
            list.add(AudioItem(R.drawable.scenes_ic_envelope_qq,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 163),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 27), -1).apply { typeValue = 1 })
            list.add(AudioItem(R.drawable.scenes_ic_envelope_dy,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 250),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 132), -1).apply { typeValue = 1 })
            list.add(AudioItem(R.drawable.scenes_ic_envelope_ks,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 172),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 135), -1).apply { typeValue = 1 })

            // setValue delivers the list to the tabList observer synchronously, so it must run on
            // the main thread.
            tabList.setValue(list)

            startTime = System.currentTimeMillis()
            // The task count equals the number of rows, here 5, and startTime marks the start of
            // this batch.
            taskCount = list.size
            list.mapIndexed { index, _ ->
                startTask(list, index)
            }
        }
    }

    /**
     * These overrides intentionally do nothing for this screen: cancelable changes, resource
     * release and dismissal need no work here.
     */
    override fun setCancelable(cancelable: Boolean) {

    }

    override fun onReleaseResources() {
    }

    override fun onDismiss(callback: Consumer<Boolean>) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once when the class is loaded; the helper call's result is discarded.
         */
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 161)
        }
    }
}
