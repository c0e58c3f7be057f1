/*
 * Runs a junk-scan screen whose behavior depends on an integer source type read from the fragment
 * arguments, defaulting to 2. initViews builds the scan view, the clean controller with its three
 * categories and the result panel, sets up the view-model and ad-loader observers, and subscribes
 * to junk scan events on the event bus. It then checks whether one particular non-system package
 * is installed. If it is, the screen logs an event and registers the ad loader with the shared
 * cache; if not, the page switches to its result layout with a looping animation. onDestroyView
 * unsubscribes from the bus and removes the cache executor stored under the source type.
 */
package app.clean.fragment

import android.animation.ValueAnimator
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.analytics.event.core.EventLogger
import com.cleaner.ads.model.AdItem
import com.cleaner.ads.nativead.NativeAdLoader
import app.scan.pipeline.PipelineFactory
import com.cleaner.ads.nativead.cache.NativeAdCache
import com.cleaner.base.mvvm.core.BaseMvvmFragment
import app.ui.base.vm.BaseViewModel
import com.cleaner.cleanup.R
import com.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding
import com.cleaner.junk.data.rule.JunkRule
import com.cleaner.junk.data.rule.JunkRuleRepository
import com.cleaner.tencent.event.JunkScanEvent
import com.cleaner.tencent.model.CleanCategory
import com.cleaner.tencent.stats.CleanStatistics
import com.cleaner.tencent.view.CleanController
import com.cleaner.tencent.view.NavigationBackListener
import com.cleaner.tencent.view.ResultPanelView
import com.cleaner.tencent.view.ScanView
import com.cleaner.tencent.viewmodel.TencentCleanViewModel
import app.clean.fragment.CleanAction as OnCleanClickListener
import app.clean.fragment.ItemSelectAction as OnItemCheckListener
import app.clean.fragment.RouteAction as OnCleanFinishListener
import app.clean.fragment.PageInfoObserver as CleanStateObserver
import app.clean.fragment.ListUpdateHandler as NativeAdListener
import app.clean.fragment.ListDefaults as NativeAdObserver
import app.clean.fragment.ToggleViewsAction as ScanViewCallback
import com.framework.di.core.base.holder.ComponentHolder
import com.shield.call.bridge.impl.CallBridge
import com.shield.text.codec.impl.StringCodec
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The router annotation lets other modules open this fragment by its path string instead of
 * referring to the class directly.
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TencentCleanFragment : BaseMvvmFragment() {

    /**
     * Assigned in initViews. Event handlers and callbacks that use it must run after that point,
     * because reading a lateinit field before assignment throws.
     */
    lateinit var cleanController: CleanController

    lateinit var resultPanel: ResultPanelView

    /**
     * Set only for source types 2 and 4, so it stays null for any other type and every ad step
     * below is skipped.
     */
    var nativeAdLoader: NativeAdLoader? = null
    lateinit var cleanViews: ScanView
    /**
     * Selects the per-type assets, titles, statistics labels and loader. Only the values 2 and 4
     * get their own branches.
     */
    var sourceType = 2
    var itemList = ArrayList<AdItem>()

    /**
     * Despite its name, this method requests no permissions. It looks for a specific installed
     * package and picks one of two page states. It reads cleanViews and nativeAdLoader, so
     * initViews calls it last.
     */
    private fun requestPermissions() {
        sourceType = arguments?.getInt(ooOO0.oOooO0(byteArrayOf(), 218)) ?: 2

        val appComponent = ComponentHolder.baseAppComponent
        val context = appComponent.context()
        // Installed apps other than this one that are not system apps
        val publicPackages = ArrayList<PackageInfo>()
        // Flag 0 asks for basic package info only. Entries with no applicationInfo are skipped,
        // and the app's own package is excluded.
        context.packageManager.getInstalledPackages(0).forEach {
            if (it?.applicationInfo != null && it.packageName != context.packageName) {
                // A bitwise AND with FLAG_SYSTEM that gives zero means the system flag is not set.
                // This keeps only apps the user installed.
                if ((ApplicationInfo.FLAG_SYSTEM and it.applicationInfo.flags) == 0) {
                    publicPackages.add(it)
                }
            }
        }

        var isAppInstalled = false
        // For any source type other than 2 or 4, no package is compared, so isAppInstalled stays
        // false and the else branch runs.
        when (sourceType) {
            2 -> {
                publicPackages.forEach {
                    if (it.packageName == StringCodec.decode(byteArrayOf(), 47)) {
                        isAppInstalled = true
                    }
                }
            }
            4 -> {
                publicPackages.forEach {
                    if (it.packageName == ooOO0.oOooO0(byteArrayOf(), 212)) {
                        isAppInstalled = true
                    }
                }
            }
        }

        if (isAppInstalled) {
            nativeAdLoader?.let {
                Log.d(StringCodec.decode(byteArrayOf(), 47), ooOO0.oOooO0(byteArrayOf(), 147))
                // The label depends on the loader's own id rather than on sourceType, although
                // both use the same values 2 and 4.
                val fromSource = when (it.id) {
                    2 -> ooOO0.oOooO0(byteArrayOf(), 201)
                    4 -> ooOO0.oOooO0(byteArrayOf(), 251)
                    else -> ooOO0.oOooO0(byteArrayOf(), 23)
                }
                // The same source label goes into the map at creation and again under a second
                // key. The map is then passed together with the event logger instance.
                val params = CallBridge.createMap(byteArrayOf(), 150, fromSource)
                params.put(StringCodec.decode(byteArrayOf(), 12), fromSource)
                CallBridge.invoke(byteArrayOf(), 207, EventLogger.instance, params)
                // Registering hands the loader to the shared cache. onDestroyView later removes
                // the cache entry stored under sourceType.
                NativeAdCache.instance.register(it)
            }
        } else {
            // The animation is stopped and rewound to frame 0 so that it restarts cleanly.
            // Looping, assets and the animation file are set only when no animation is attached
            // yet, which avoids reconfiguring on repeat calls.
            cleanViews.binding.animationView.let {
                it.cancelAnimation()
                it.progress = 0f
                if (it.animation == null) {
                    it.repeatCount = ValueAnimator.INFINITE
                    it.repeatMode = ValueAnimator.RESTART
                    it.setImageAssetsFolder(cleanViews.assets?.firstName)
                    it.setAnimation(cleanViews.assets?.lastName)
                }
            }
            cleanViews.binding.label.text = cleanViews.assets?.email
            cleanViews.binding.bottomLayout.visibility = View.GONE
            // Only types 2 and 4 set a title. For example, with type 3 the toolbar keeps its
            // existing title but still gets the back listener.
            cleanViews.binding.toolbarBinding.toolbar.let { toolbar ->
                when (sourceType) {
                    2 -> {
                        toolbar.title = ooOO0.oOooO0(byteArrayOf(), 48)
                    }
                    4 -> {
                        toolbar.title = StringCodec.decode(byteArrayOf(), 127)
                    }
                }
                toolbar.setNavigationOnClickListener(NavigationBackListener(toolbar))
            }
            (getBinding() as CleanupFragmentTencentCleanBinding).resultLayout.visibility = View.VISIBLE
            (getBinding() as CleanupFragmentTencentCleanBinding).controllerLayout.visibility = View.GONE

            val page = ooOO0.oOooO0(byteArrayOf(), 245)
            // For example, type 4 sends the type-4 stage label. Any type other than 2 or 4 falls
            // back to the shared default label.
            val scanningStage = when (sourceType) {
                2 -> {
                    ooOO0.oOooO0(byteArrayOf(), 201)
                }
                4 -> {
                    ooOO0.oOooO0(byteArrayOf(), 251)
                }
                else -> {
                    ooOO0.oOooO0(byteArrayOf(), 23)
                }
            }
            CleanStatistics.logEventWithExtra(page, scanningStage)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }

    override fun getViewModel(): BaseViewModel {
        // The factory builds the view model inside this fragment's own store, so it lasts as long
        // as the fragment does, not the activity.
        return ViewModelProvider(viewModelStore, TencentCleanViewModel.Factory())
            .get(TencentCleanViewModel::class.java)
    }

    override fun initViews() {
        // The default 2 applies when the arguments are absent or carry no value under this key.
        sourceType = arguments?.getInt(ooOO0.oOooO0(byteArrayOf(), 85)) ?: 2

        // The check prevents a second registration on re-entry, which the event bus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The callback wraps this fragment. Its assets are assigned right after construction, so
        // anything that reads assets during construction sees null.
        cleanViews = ScanView(requireActivity(), sourceType, ScanViewCallback(this))
        cleanViews.assets = CleanConfigs.forType(sourceType)

        (getBinding() as CleanupFragmentTencentCleanBinding).contentLayout.removeAllViews()
        (getBinding() as CleanupFragmentTencentCleanBinding).contentLayout.addView(cleanViews.view)

        cleanController = CleanController(
            requireActivity(),
            OnCleanClickListener(this),
            OnItemCheckListener(this),
            OnCleanFinishListener(this)
        )
        cleanController.mode = sourceType
        (getBinding() as CleanupFragmentTencentCleanBinding).controllerLayout.addView(cleanController.view)

        // This local list shadows the itemList field. It holds the three categories with ids 2, 3
        // and 4, each with its own icon and two labels.
        val itemList: ArrayList<CleanCategory> = ArrayList()
        itemList.add(
            CleanCategory(
                2, R.drawable.cleanup_icon_img,
                ooOO0.oOooO0(byteArrayOf(), 37), ooOO0.oOooO0(byteArrayOf(), 247)
            )
        )
        itemList.add(
            CleanCategory(
                3, R.drawable.cleanup_icon_video,
                ooOO0.oOooO0(byteArrayOf(), 136), ooOO0.oOooO0(byteArrayOf(), 17)
            )
        )
        itemList.add(
            CleanCategory(
                4, R.drawable.cleanup_icon_document,
                StringCodec.decode(byteArrayOf(), 53), StringCodec.decode(byteArrayOf(), 159)
            )
        )
        cleanController.contentSection.setItems(itemList)
        cleanController.sectionHolder = CleanConfigs.forType(sourceType)

        resultPanel = ResultPanelView(requireActivity())
        (getBinding() as CleanupFragmentTencentCleanBinding).resultLayout.addView(resultPanel.view)
        val appItem = JunkRuleRepository.getInstance().helperFor(sourceType)
        val junkPathList = ArrayList<JunkRule>()
        appItem?.let {
            val typeList = it.getExcludedIds()
            // At most the first three excluded ids are used. Each id is resolved back through the
            // repository, and ids with no rule are dropped, so the panel can receive from zero to
            // three rules.
            for (pathData in
                typeList.toList().take(3)
            ) {
                // The cast assumes every excluded id is a Number. Any other element type throws
                // ClassCastException.
                val scanPath = JunkRuleRepository.getInstance().helperFor((pathData as Number).toInt())
                scanPath?.let { junkPath ->
                    junkPathList.add(junkPath)
                }
            }
        }
        resultPanel.bindData(resultPanel.context, junkPathList)

        val cleanViewModel = obtainViewModel() as TencentCleanViewModel
        cleanViewModel.cleanState.observe(this, CleanStateObserver(this))

        val adListener = NativeAdListener()
        // The ad listener is created for every type, but it is only attached when type 2 creates a
        // shallow loader or type 4 creates a deep one.
        when (sourceType) {
            2 -> {
                nativeAdLoader = PipelineFactory.createShallow(consumer = adListener)
            }
            4 -> {
                nativeAdLoader = PipelineFactory.createDeep(consumer = adListener)
            }
        }
        // The observer is bound to the fragment lifecycle. The safe call skips it when no loader
        // was created.
        nativeAdLoader?.results?.observe(this, NativeAdObserver(this))

        // This must come after cleanViews and nativeAdLoader are assigned. Calling it earlier
        // would throw on cleanViews or would silently skip the ad registration.
        requestPermissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // The executor is removed by sourceType, the same key that was used when the screen was
        // set up.
        NativeAdCache.instance.executors.remove(sourceType)
    }

    /**
     * Events are delivered on the main thread because the handler updates controller views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JunkScanEvent) {
        // The event's type and value are passed straight to the controller, which updates the
        // matching section.
        cleanController.updateSectionItems(event.type, event.value)
    }

    /**
     * Nothing happens on first visibility, because all setup runs in initViews.
     */
    override fun onFirstVisible() {

    }

    /**
     * Visibility changes trigger no refresh here.
     */
    override fun onVisibleChanged() {

    }
}
