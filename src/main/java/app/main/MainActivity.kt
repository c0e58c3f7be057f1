/*
 * Hosts the app's main tabbed screen and routes deep links and local broadcasts to tab switches or
 * routed pages. initData runs launch-time work, and initView registers every tab item with
 * TabManager and wires TabController to the TabLayout and ViewPager. TabController then calls back
 * into getTabList, onTabsReady and onTabSelected. A deep link is stored in url and handled on the
 * first selected tab, or straight away in onNewIntent. handleUrl mostly turns the link into a
 * local broadcast, which actionReceiver maps to a tab selection or an ARouter navigation.
 * onDestroy clears the shared tab registry and unregisters the receiver.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.guard.check.ExitGuard
import cn.piandroidevt.rfctsaio.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base.vm.BaseViewModel
import com.app.base.mvvm.ui.BaseVmActivity
import com.app.common.daily.DailyReporter
import com.app.common.page.MainPage
import com.app.common.store.Prefs
import com.app.core.link.LinkActionHandler
import com.app.core.log.AppLogger
import com.app.main.binding.MainBinding
import com.app.main.tab.TabLifecycleObserver
import com.app.main.tab.config.items.EighteenthTabItem
import app.feed.tabs.EighthTabItem
import com.app.main.tab.config.items.EleventhTabItem
import com.app.main.tab.config.items.FifteenthTabItem
import app.feed.tabs.FifthTabItem
import com.app.main.tab.config.items.FirstTabItem
import com.app.main.tab.config.items.FourteenthTabItem
import app.feed.tabs.FourthTabItem
import com.app.main.tab.config.items.NineteenthTabItem
import com.app.main.tab.config.items.NinthTabItem
import app.feed.tabs.SecondTabItem
import com.app.main.tab.config.items.SeventeenthTabItem
import app.feed.tabs.SeventhTabItem
import com.app.main.tab.config.items.SixteenthTabItem
import app.feed.tabs.SixthTabItem
import com.app.main.tab.config.items.TenthTabItem
import app.feed.tabs.ThirdTabItem
import com.app.main.tab.config.items.ThirteenthTabItem
import com.app.main.tab.config.items.TwelfthTabItem
import com.app.main.tab.config.items.TwentiethTabItem
import com.app.main.tab.config.items.TwentyFirstTabItem
import com.app.main.tab.config.items.TwentySecondTabItem
import com.app.main.vm.MainViewModel
import com.app.main.vm.MainViewModelFactory
import com.app.main.vm.OtherTitleMatchedAction
import com.app.main.vm.TitleMatchedAction
import com.app.queue.core.TaskQueue
import com.app.queue.model.QueuedTask
import com.bus.core.event.observer.wrap.EventObserver
import com.bus.core.event.owner.BusSubscriber
import com.google.android.material.tabs.TabLayout
import app.core.util.EventTracker
import com.lib.common.core.bus.EventBus
import com.lib.common.core.user.UserManager
import com.lib.common.service.h5.H5DrawService
import com.lib.common.tab.host.TabController
import com.lib.common.tab.host.TabEventObserver
import com.lib.common.tab.host.TabHost
import com.lib.common.tab.host.TabStatTracker
import com.lib.common.tab.host.model.TabItem
import com.lib.common.tab.host.model.TabStyle
import com.lib.common.tab.ui.screen.ScreenAdapter
import com.setting.core.guide.state.GuideState
import com.setting.core.guide.state.GuideType
import com.setting.core.tab.manager.TabManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/app/main")
class MainActivity : BaseVmActivity(),
    TabHost,
    BusSubscriber,
    MainPage {

    /**
     * Data string of the latest launch or new intent, or null when the intent has none; handleUrl
     * reads it and never clears it.
     */
    var url: String? = null
    /**
     * Cleared by the first onTabSelected that gets a non-null item, so the launch deep link is
     * handled once, after tabs exist.
     */
    var firstLaunch = true

    /**
     * viewModel 实例化
     */
    private val viewModel: TabController by lazy { TabController(this, this) }

    // 本地广播：按 action 切换 tab 或跳转页面
    private val actionReceiver = object : BroadcastReceiver() {
        // A null intent or null action is ignored. Values passed to select are handed to
        // TabController unchanged.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action = intent.action ?: return
            AppLogger.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 154),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 164) + action
            )
            // When the activity is not in the foreground, it asks for itself to be started.
            // startActivity does not block, so the switch below still runs at once.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                this@MainActivity.startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }
            when (action) {
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 137) -> {
                    // The routed object is cast with as?, so a missing route or a different type
                    // simply skips openH5Draw.
                    val service = ARouter.getInstance()
                        .build(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 195))
                        .navigation() as? H5DrawService
                    service?.openH5Draw(this@MainActivity)
                }
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 200) -> {
                    viewModel.select(4)
                }
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 151) -> {
                    // Two selections are made in this order, and the second is the last applied.
                    viewModel.select(100)
                    viewModel.select(101)
                }
                // Two actions share one branch and navigate to the same route.
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 76),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 168) -> {
                    ARouter.getInstance()
                        .build(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 187))
                        .navigation()
                }
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 69),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 129) -> {
                    ARouter.getInstance()
                        .build(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 218))
                        .navigation()
                }
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 174),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 164) -> {
                    ARouter.getInstance()
                        .build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 228))
                        .navigation()
                }
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 249) -> {
                    viewModel.select(300)
                }
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 74) -> {
                    viewModel.select(200)
                }
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 175) -> {
                    viewModel.select(3)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.xy
    }

    override fun getTabLayout(): TabLayout {
        return (getBinding() as MainBinding).tabLayout
    }

    override fun getViewPager(): ViewPager {
        return (getBinding() as MainBinding).viewPager
    }

    /**
     * Reads the launch link into url but does not handle it here; onTabSelected does that once
     * tabs are ready.
     */
    override fun initData(savedInstanceState: Bundle?) {
        url = intent.data?.toString()
        AppLogger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 168),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 84) + url +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 170) + savedInstanceState
        )
        ScreenAdapter.adapt(this)
        EventTracker.track(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 143))
        // The listener ignores the reason and just finishes this activity.
        ExitGuard(object : ExitGuard.Listener {
            override fun onExit(reason: String) {
                finish()
            }
        }).attach(this)
        // TabLifecycleObserver.instance is one shared object, added as an observer of this
        // activity's lifecycle.
        lifecycle.addObserver(TabLifecycleObserver.instance)

        // 距上次记录超过一天时执行一次
        val time = Prefs.getLong(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 168), 0L)
        // 86400000 ms is 24 hours. With a stored time of 0 (never written), the difference is
        // always larger, so the first launch reports.
        if (System.currentTimeMillis() - time > 86400000) {
            val repository = DailyReporter.repository
            // GlobalScope is not tied to this activity, so the report keeps running after it is
            // destroyed.
            GlobalScope.launch {
                repository.report()
            }
            // The timestamp is written right after the launch and does not wait for the report, so
            // a failed report is not retried until another 24 hours pass.
            Prefs.putLong(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 182),
                System.currentTimeMillis()
            )
        }
        app.device.guard.ReportConfig.init()
    }

    /**
     * 监听apk Deep link回调
     * @param intent
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        url = intent?.data?.toString()
        handleUrl()
    }

    override fun initView() {
        val window = window
        val view = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0o00o(byteArrayOf(), 235, window, 0)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOoOOO0o(byteArrayOf(), 144, view, 1280)
        // On API 28 and later the window may draw into the short-edge display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // Tab icon/text颜色配置
        TabStyle.textSize = 12.0f
        TabStyle.textColor = R.color.jad
        val viewPager = (getBinding() as MainBinding).viewPager
        // Keeps up to five pages on each side of the current one alive in the ViewPager.
        viewPager.offscreenPageLimit = 5

        // Every item must be registered before controller.init(), because getTabList and
        // onTabSelected look tabs up in this registry by type.
        TabManager.getInstance().register(FirstTabItem())
        TabManager.getInstance().register(SecondTabItem())
        TabManager.getInstance().register(ThirdTabItem())
        TabManager.getInstance().register(FourthTabItem())
        TabManager.getInstance().register(FifthTabItem())
        TabManager.getInstance().register(SixthTabItem())
        TabManager.getInstance().register(SeventhTabItem())
        TabManager.getInstance().register(EighthTabItem())
        TabManager.getInstance().register(NinthTabItem())
        TabManager.getInstance().register(TenthTabItem())
        TabManager.getInstance().register(EleventhTabItem())
        TabManager.getInstance().register(TwelfthTabItem())
        TabManager.getInstance().register(ThirteenthTabItem())
        TabManager.getInstance().register(FourteenthTabItem())
        TabManager.getInstance().register(FifteenthTabItem())
        TabManager.getInstance().register(SixteenthTabItem())
        TabManager.getInstance().register(SeventeenthTabItem())
        TabManager.getInstance().register(EighteenthTabItem())
        TabManager.getInstance().register(NineteenthTabItem())
        TabManager.getInstance().register(TwentiethTabItem())
        TabManager.getInstance().register(TwentyFirstTabItem())
        TabManager.getInstance().register(TwentySecondTabItem())

        // viewpager与tablayout配合使用
        val controller = viewModel
        // The selection listener is added before setupWithViewPager, so it is in place when the
        // pager binding selects its first tab.
        controller.host.getTabLayout().addOnTabSelectedListener(controller.tabSelectedListener)
        controller.host.getTabLayout().setupWithViewPager(controller.host.getViewPager())
        controller.init()
        // Tab events from the global EventBus reach the controller for as long as the owner's
        // lifecycle lasts.
        EventBus.get().observe(controller.owner, EventObserver(TabEventObserver(controller)))
        controller.owner.lifecycle.addObserver(controller)

        // Registered here and unregistered in onDestroy; a local receiver only hears broadcasts
        // sent through LocalBroadcastManager in this process.
        registerHomeReceiver()
    }

    /**
     * 注册本地广播
     */
    private fun registerHomeReceiver() {
        val filter = IntentFilter()
        filter.addAction(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 239))
        filter.addAction(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 239))
        filter.addAction(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 30))
        filter.addAction(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 244))
        filter.addAction(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 10))
        filter.addAction(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 38))
        filter.addAction(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 136))
        filter.addAction(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 231))
        filter.addAction(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 101))
        filter.addAction(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 53))
        filter.addAction(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 201))
        filter.addAction(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 3))
        // Only intents whose action matches one of these filter actions reach actionReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)
    }

    /**
     * 根据 deep link 地址发送对应的本地广播
     */
    fun handleUrl() {
        // A null url does nothing. The checks run in order and the first substring match wins, so
        // a link containing several markers takes only the earliest branch.
        val url = url ?: return
        AppLogger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 51),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 101) + url
        )
        if (url.contains(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 94))) {
            // GuideState is set before the broadcast. LocalBroadcastManager delivers on the main
            // looper later, so receivers already see the new guide type.
            GuideState.setType(GuideType.PRIMARY)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 223)))
        } else if (url.contains(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 14))) {
            GuideState.setType(GuideType.SECONDARY)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 54)))
        } else if (url.contains(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 35))) {
            GuideState.setType(GuideType.TERTIARY)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 113)))
        } else if (url.contains(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 79))) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 74)))
        } else if (url.contains(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 249))) {
            // This last branch sends no broadcast and hands the activity to LinkActionHandler
            // instead.
            LinkActionHandler.instance.handle(this)
        }
    }

    override fun onTabsReady() {
        AppLogger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 140),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 226)
        )
        val layout = getTabLayout()
        AppLogger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 64),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 23)
        )
        // Title matching ignores case. Each matching tab queues its own task, so two matching tabs
        // add two tasks. Tabs with no text are skipped.
        for (i in 0 until layout.tabCount) {
            val tab = layout.getTabAt(i) ?: continue
            val title = tab.text ?: continue
            if (title.contains(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 98), true)) {
                TaskQueue.getInstance().add(QueuedTask(1, TitleMatchedAction(this)))
            } else if (title.contains(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 123), true)) {
                TaskQueue.getInstance().add(QueuedTask(1, OtherTitleMatchedAction(this)))
            }
        }

        TabStatTracker.track(this, 4, true)
        val config = TabManager.getInstance().getConfig()
        val position: Int
        // No config gives -1, and the check below then leaves the selection as it is. Otherwise a
        // logged-in user gets loginIndex and everyone else gets defaultIndex.
        if (config == null) {
            AppLogger.log(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 117),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 44)
            )
            position = -1
        } else if (UserManager.isLogin()) {
            position = config.loginIndex()
        } else {
            position = config.defaultIndex()
        }
        if (position >= 0) {
            viewModel.select(position)
        }
    }

    /**
     * The builder is filled by the call below and then extended with the item before it is logged.
     */
    override fun onTabSelected(position: Int, item: TabItem?) {
        val tag = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 104)
        val builder = StringBuilder()
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0o0oOO(byteArrayOf(), 43, builder, position)
        AppLogger.log(
            tag,
            builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 207)).append(item).toString()
        )
        // A null item returns before tracking, so firstLaunch stays true until a real item is
        // selected.
        if (item == null) {
            return
        }
        TabStatTracker.track(this, item.type, false)
        if (firstLaunch) {
            firstLaunch = false
            handleUrl()
        }
        // The registered tab is looked up by item.type; an unregistered type is skipped through
        // the safe call.
        TabManager.getInstance().getRegisteredTabs()[item.type]?.onSelected()
        if (Build.VERSION.SDK_INT >= 23) {
            val window = window
            if (window != null) {
                // On API 23 and later, 1280 sets the stable and fullscreen layout flags. 9216 also
                // adds the light-status-bar flag, which draws dark status icons.
                window.decorView.systemUiVisibility = if (item.lightStatusIcons()) 1280 else 9216
            }
        }
    }

    /**
     * Returns null when there is no config or it has no items. Otherwise it returns the registered
     * tab objects in config order.
     */
    override fun getTabList(): List<TabItem>? {
        val manager = TabManager.getInstance()
        val config = manager.getConfig()
        if (config == null) {
            AppLogger.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 136),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 2)
            )
        } else {
            val items = config.items()
            if (!items.isNullOrEmpty()) {
                val result = ArrayList<TabItem>()
                for (item in items) {
                    // Items with cid 1 are hidden from logged-in users. For example, items [A(cid
                    // 1), B(name null)] for a logged-in user give only B, titled by its
                    // defaultTitle().
                    if (item.cid == 1 && UserManager.isLogin()) {
                        continue
                    }
                    // Config items whose type has no registered tab are dropped without a log.
                    val fragment = manager.getRegisteredTabs()[item.type]
                    if (fragment != null) {
                        val title: String = item.name ?: fragment.defaultTitle()
                        // The title is written onto the shared registered instance, so it stays
                        // until the next build.
                        fragment.title = title
                        result.add(fragment)
                    }
                }
                return result
            }
            AppLogger.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 27),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 47)
            )
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registry is shared through TabManager.getInstance(), so it is emptied here for the
        // next activity, which registers its tabs again in initView.
        TabManager.getInstance().getRegisteredTabs().clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    /**
     * Returns the MainViewModel kept in this activity's ViewModelStore, which ViewModelProvider
     * retains across configuration changes. It is separate from the TabController held in the
     * viewModel field.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = MainViewModelFactory()
        return ViewModelProvider(viewModelStore, factory).get(MainViewModel::class.java)
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 248)
        }
    }
}
