/*
 * Builds a two-page video cleanup screen whose buttons act on the items currently held by
 * SelectionStore. initView fills a ViewPager with two CleanupMediaFragment pages, one for the
 * small type ids and one for the large type ids from cleanMonitor, and gives each tab a custom
 * view. Both buttons return early on an empty selection and log an event whose parameter depends
 * on the view model's selectionMode. The first button asks for confirmation through cleanMonitor's
 * dialog before starting a PreloadRunnable. The second button skips the dialog and runs three
 * suspending steps, in order, through a StepRunner.
 */
package app.cleanup.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.helper.StepRunner
import app.files.uri.CleanDialogHelper
import app.selection.SelectionStore
import app.cleanup.sort.TabPagerAdapter
import app.cleanup.sort.TabPickerView
import app.taskqueue.TaskQueue
import app.events.tracker.EventTracker
import app.cleanup.vm.CleanupViewModel
import app.download.DownloadInfo
import app.gallery.media.VideoMediaStore
import app.media.R
import app.media.databinding.VideoCleanBinding
import app.res.ResourceIds.StringBuilderDecoder.LogUtil
import app.res.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder as ResStringDecoder
import androidx.lifecycle.ViewModel as BaseViewModel
import app.cleanup.ui.base.VideoPageFragment as BindingFragment
import app.context.AppContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 视频清理Fragment
 */
class VideoCleanFragment : BindingFragment() {
    
    companion object {
        const val START_PAGE = 0
    }
    
    var fragmentHelper: TaskQueue? = null
    var pendingAction: Runnable? = null
    var deferredAction: (() -> Unit)? = null

    /**
     * One helper per fragment supplies both type id lists, builds the tab views and shows the
     * confirmation dialog, so all of these calls go through the same instance.
     */
    var cleanMonitor: CleanDialogHelper = CleanDialogHelper()

    /**
     * Custom tab views in page order: entry i is set on tab i, so views must be added in the same
     * order as the pages.
     */
    var tabItems: MutableList<TabPickerView> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_video_clean
    }
    
    /**
     * The view model comes from the activity's provider, so it is shared with other screens of the
     * same activity that ask for CleanupViewModel. Every cast to CleanupViewModel in this class
     * relies on this method.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), CleanupViewModel.Factory())
            .get(CleanupViewModel::class.java)
    }

    /**
     * Both observers are registered with this fragment as lifecycle owner and receive the fragment
     * itself, so they only get updates while the fragment's lifecycle is active.
     */
    override fun observeData() {
        // 数据观察逻辑
        val observers = SelectionStore.getInstance().observers
        val observer: ButtonStateObserver<List<DownloadInfo>> = ButtonStateObserver(this)
        observers.observe(this, observer)
        
        // 观察 pendingAction
        (viewModel as CleanupViewModel).pendingAction.observe(this, PendingActionObserver(this))
    }

    override fun initView() {
        // 初始化视图逻辑
        // 设置ViewPager和Tab联动
        val fragment: ArrayList<Fragment> = ArrayList<Fragment>()
        // The small-type page is added first with flag true, and the large-type page second with
        // false, so page 0 is the small-type page.
        var titleContainer: CleanupMediaFragment = CleanupMediaFragment.newInstance(
            cleanMonitor.getSmallTypeIds(), true,
            LogUtil.concat(byteArrayOf(), 210))
        fragment.add(titleContainer)
        titleContainer = CleanupMediaFragment.newInstance(
            cleanMonitor.getLargeTypeIds(), false,
            LogUtil.concat(byteArrayOf(), 206))
        fragment.add(titleContainer)

        val pager = (binding as VideoCleanBinding).viewPager
        val activity: FragmentActivity = requireActivity()
        val fragmentManager = activity.supportFragmentManager

        // The adapter is given the activity's fragment manager rather than the fragment's child
        // manager.
        val count = TabPagerAdapter(fragment, fragmentManager)
        pager.setAdapter(count)
        (binding as VideoCleanBinding).viewPager.addOnPageChangeListener(PageChangeListener(this))

        (binding as VideoCleanBinding).tabLayout.addOnTabSelectedListener(TabSelectedListener())
        (binding as VideoCleanBinding).tabLayout.setupWithViewPager((binding as VideoCleanBinding).viewPager)

        // setupWithViewPager rebuilds the tabs from this adapter, so custom views can only be
        // attached after it has run.
        val adapter = (binding as VideoCleanBinding).viewPager.adapter

        // With the two pages added above this is 2; without an adapter it is 0 and no tab gets a
        // custom view.
        val tabCount = if (adapter != null) adapter.count else 0
        // The view built from the secondary tabs lands on tab 0 (small types), and the one built
        // from the primary tabs lands on tab 1.
        var tabItem = cleanMonitor.buildPager(LogUtil.concat(byteArrayOf(), 218),
            cleanMonitor.buildSecondaryTabs(ModeSwitchTask(this),
               ShowCleanResult(this)
            ))
        tabItems.add(tabItem)
        tabItem = cleanMonitor.buildPager(ResStringDecoder(byteArrayOf(), 82),
            cleanMonitor.buildPrimaryTabs(CleanupVideoAction(this),
                ShowStatusAction(this)
            ))
        tabItems.add(tabItem)
        // tabItems must hold at least tabCount views, otherwise indexing would throw; here both
        // counts are 2.
        for (index in 0 until tabCount) {
            val tab = (binding as VideoCleanBinding).tabLayout.getTabAt(index)
            if (tab != null) {
                tab.customView = tabItems[index]
            }
        }

        (binding as VideoCleanBinding).viewPager.offscreenPageLimit = 2
        (binding as VideoCleanBinding).viewPager.currentItem = 0

        (binding as VideoCleanBinding).cleanButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val items: ArrayList<DownloadInfo> = SelectionStore.getInstance().items
                // On an empty selection nothing is logged and no dialog opens.
                if (items.isEmpty()) {
                    return
                } else {
                    val selectionMode = (viewModel as CleanupViewModel).selectionMode
                    val eventName = LogUtil.concat(byteArrayOf(), 110)
                    // Only modes 2 and 4 have their own parameter; any other value, such as 0 or
                    // 3, maps to the third one.
                    val modeName: String = when (selectionMode) {
                        2 -> LogUtil.concat(byteArrayOf(), 201)
                        4 -> LogUtil.concat(byteArrayOf(), 251)
                        else -> LogUtil.concat(byteArrayOf(), 23)
                    }

                    EventTracker.logEventWithParams(eventName, modeName)
                    val dialogActivity: FragmentActivity = requireActivity()
                    cleanMonitor.showCleanDialog(dialogActivity, items, {
                        // The mode is read again when the user confirms, so a mode change made
                        // while the dialog was open shows up in the logged value.
                        val confirmMode: Int = (viewModel as CleanupViewModel).selectionMode
                        val confirmEvent: String = ResStringDecoder(byteArrayOf(), 237)
                        val confirmModeName: String = when (confirmMode) {
                            2 -> LogUtil.concat(byteArrayOf(), 201)
                            4 -> LogUtil.concat(byteArrayOf(), 251)
                            else -> LogUtil.concat(byteArrayOf(), 23)
                        }

                        EventTracker.logEventWithParams(confirmEvent, confirmModeName)
                        // Loading is shown and outside taps are blocked before the work starts, so
                        // the user cannot dismiss it while the preload runs.
                        showLoading(LogUtil.concat(byteArrayOf(), 157))
                        setCancelableOnOutside(false)
                        // The runnable is kept on the fragment and run at once on the thread that
                        // calls the confirm callback.
                        pendingAction = PreloadRunnable(this@VideoCleanFragment)
                        pendingAction!!.run()
                    }, {
                        // Cancel only logs an event; the selection and the screen stay as they
                        // were.
                        val cancelMode: Int = (viewModel as CleanupViewModel).selectionMode
                        val cancelEvent: String = ResStringDecoder(byteArrayOf(), 43)
                        val cancelModeName: String = when (cancelMode) {
                            2 -> LogUtil.concat(byteArrayOf(), 201)
                            4 -> LogUtil.concat(byteArrayOf(), 251)
                            else -> LogUtil.concat(byteArrayOf(), 23)
                        }

                        EventTracker.logEventWithParams(cancelEvent, cancelModeName)
                    }, ResStringDecoder(byteArrayOf(), 174))
                }
            }
        })
        (binding as VideoCleanBinding).imageCleanButton.setOnClickListener(CleanClickListener(this))
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun initData() {}

    /**
     * A nested class rather than an inner one, so it reaches the view model and loading calls
     * through the fragment it is given.
     */
    class CleanClickListener(private val fragment: VideoCleanFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            val items: ArrayList<DownloadInfo> = SelectionStore.getInstance().items
            if (items.isEmpty()) {
                return
            } else {
                // The same mode-to-parameter mapping as the first button is used, but with a
                // different event name.
                val selectionMode = (fragment.viewModel as CleanupViewModel).selectionMode
                val eventName: String = ResStringDecoder(byteArrayOf(), 64)
                val modeName: String = when (selectionMode) {
                    2 -> LogUtil.concat(byteArrayOf(), 201)
                    4 -> LogUtil.concat(byteArrayOf(), 251)
                    else -> LogUtil.concat(byteArrayOf(), 23)
                }

                EventTracker.logEventWithParams(eventName, modeName)
                // After this, the three steps below take over the loading state; none of them
                // hides the loading state itself.
                fragment.showLoading(ResStringDecoder(byteArrayOf(), 233))
                fragment.setCancelableOnOutside(false)
                val scope = fragment.lifecycleScope
                val runner = StepRunner(null)

                // 添加步骤，按添加顺序依次执行
                runner.addStep(DeleteItemsCollector(items))
                runner.addStep(ItemCollector(items))
                runner.addStep(StateRefresher(items))

                // run() is a suspend call, so it is launched in lifecycleScope and is cancelled
                // when the fragment's lifecycle is destroyed.
                scope.launch {
                    runner.run()
                }
            }
        }

        /**
         * Registers each selected item's destination with VideoMediaStore on the IO dispatcher,
         * waits 2000 ms, and then lets the runner move on.
         */
        inner class DeleteItemsCollector(private val items: ArrayList<*>) : StepRunner.Step() {
            override suspend fun execute(): Boolean {
                // suspendCoroutine holds the runner inside this step until the launched coroutine
                // calls resume.
                return suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    fragment.fragmentScope.launch(Dispatchers.IO) {
                        for (item in items) {
                            // Every element must be a DownloadInfo with a non-null destination. A
                            // failing cast or null check ends the coroutine before resume is
                            // reached.
                            val info = item as DownloadInfo
                            VideoMediaStore()
                                .registerVideo(AppContext.getAppContext(), info.destination!!)
                        }
                        delay(2000L)
                        stepContinuation.resume(true)
                    }
                }
            }
        }

        /**
         * Ignores its list. It switches the loading text and waits 1000 ms, so the first two steps
         * together take at least 3000 ms plus the registration time.
         */
        inner class ItemCollector(list: ArrayList<*>) : StepRunner.Step() {
            override suspend fun execute(): Boolean {
                return suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    fragment.fragmentScope.launch {
                        // 显示加载状态
                        withContext(Dispatchers.Main) {
                            // The UI call is forced onto the main thread, whatever dispatcher
                            // fragmentScope uses.
                            fragment.showLoading(ResStringDecoder(byteArrayOf(), 255))
                        }

                        delay(1000L)
                        stepContinuation.resume(true)
                    }
                }
            }
        }

        /**
         * Ignores its list. It calls showMessage synchronously and resumes right away, which makes
         * it the last step the runner executes.
         */
        inner class StateRefresher(list: ArrayList<*>) : StepRunner.Step() {
            override suspend fun execute(): Boolean {
                return suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    fragment.showMessage()
                    stepContinuation.resume(true)
                }
            }
        }
    }
}
