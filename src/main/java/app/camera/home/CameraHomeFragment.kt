/*
 * Runs the magic camera home screen: a fixed two-column grid of four effect entries, a tab strip,
 * a toolbar and a loading indicator, all driven by a ChangeBgMainViewModel scoped to the host
 * activity. onCreateView lets the base class inflate the layout through inflateBinding, then locks
 * the header and wires the view model's types and config streams, the tab listener and the
 * scroll-to-top button to helper classes that receive this fragment. initViews configures the
 * toolbar and fills the grid, and its click handler throttles taps before tracking and navigating.
 * onResume observes the load state to toggle the progress views and may show a HomeAdDialog.
 * tabItems and currentPosition are public, so the helpers built with this fragment can reach them.
 */
package app.camera.home

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import base.framework.common.core.app.application.AppComponentHolder as AppComponent
import app.cache.model.CacheEntryKey
import app.camera.R
import app.camera.databinding.MagicFragmentMainBinding
import app.camera.dispatch.AwardType
import app.camera.prefs.AppPreferences
import app.camera.result.vm.ChangeBgMainViewModel
import app.camera.dispatch.TypeRegistry
import app.cache.kv.TagLogger
import app.core.util.DimenUtils
import app.core.util.RouterHelper
import app.cache3.AnalyticsHub
import app.h5.H5Provider
import app.magic.adapter.MagicHomeItemProvider
import app.ui.dialog2.HomeAdDialog
import app.base.ui.fragment.ViewModelFragment as BaseBindingFragment
import app.ui.base.vm.BaseViewModel
import app.databinding.libcommon.base.Failure as ErrorState
import app.databinding.libcommon.base.LoadState
import app.databinding.libcommon.base.Success as LoadedState
import app.databinding.libcommon.base.Loading as ProgressState
import app.databinding.libcommon.helper.FragmentHelper
import app.core.util.view.onThrottledClick as singleClick
import app.camera.home.MagicTabFragment as HomeTabItem
import app.camera.home.CameraTabsBinder as TabDataObserver
import app.camera.home.AppBarScrollObserver as ContentDataObserver
import app.camera.home.TabSelectionListener as TabSelectedListener
import app.camera.home.OpenCameraAction as ActionTextClickAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * 魔法相机首页
 */
@Route(path = "/magic/camera/home")
class CameraHomeFragment : BaseBindingFragment() {

    var resultHandle: androidx.viewpager2.adapter.FragmentStateAdapter? = null

    // 列表适配器
    private lateinit var adapter: MagicHomeItemProvider

    /**
     * Starts at 0, the same value as DEFAULT_POSITION.
     */
    var currentPosition: Int = 0

    // 辅助对象
    private val presenterLazy = lazy { FragmentHelper(this) }

    // 主业务逻辑
    private val viewModelLazy = lazy {
        // Keyed to requireActivity(), so every fragment in the same activity gets this one
        // instance; NewInstanceFactory builds it with its no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }

    // 主业务逻辑
    val cameraViewModel: ChangeBgMainViewModel get() = viewModelLazy.value
    // 主页数据列表
    private val items: MutableList<CacheEntryKey> = mutableListOf()
    /**
     * The tab list is created on first access; the ErrorState branch in onResume empties it.
     */
    private val itemsLazy = lazy { mutableListOf<HomeTabItem>() }
    val tabItems: MutableList<HomeTabItem> get() = itemsLazy.value
    /**
     * Time of the last grid tap in milliseconds; it starts at 0, so the first tap always passes
     * the one-second check.
     */
    private var lastClickTime: Long = 0L

    /**
     * 出现
     */
    override fun onResume() {
        // The observer is bound to the fragment's own lifecycle, not viewLifecycleOwner, so it
        // receives updates only while the fragment is at least started.
        super.onResume()
        TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 122))
        cameraViewModel.loadStateLiveData.observe(this, object : Observer<LoadState?> {
            override fun onChanged(loadState: LoadState?) {
                if (loadState is ProgressState) {
                    TagLogger.getLogger().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 213))
                    (binding as MagicFragmentMainBinding).progressBar.visibility = View.VISIBLE
                    (binding as MagicFragmentMainBinding).loadingText.visibility = View.VISIBLE
                } else if (loadState is LoadedState<*>) {
                    TagLogger.getLogger().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 19))
                    (binding as MagicFragmentMainBinding).progressBar.visibility = View.GONE
                    (binding as MagicFragmentMainBinding).loadingText.visibility = View.GONE
                } else if (loadState is ErrorState) {
                    TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 199))
                    (binding as MagicFragmentMainBinding).progressBar.visibility = View.VISIBLE
                    (binding as MagicFragmentMainBinding).loadingText.visibility = View.VISIBLE
                    // On failure both loading views stay visible, and the tab list is emptied.
                    tabItems.clear()
                }
            }
        })

        // 计数不少于2时弹出对话框
        if (AppPreferences.instance.mmkv.decodeLong(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 4), 0L) >= 2L) {
            TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 203))
            HomeAdDialog().show(parentFragmentManager, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 88))
        }
    }

    /**
     * 布局初始化
     */
    override fun initViews() {
        TagLogger.getLogger().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 72))
        TagLogger.getLogger().log(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 71) + AppComponent.baseAppComponent.context().packageName
        )
        // Under one particular package name, the action text is removed, the support icon is
        // hidden while keeping its space (INVISIBLE, not GONE), and the title text is replaced.
        if (AppComponent.baseAppComponent.context().packageName == oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 178)) {
            (binding as MagicFragmentMainBinding).contentLayout.actionText.visibility = View.GONE
            (binding as MagicFragmentMainBinding).contentLayout.supportIcon.visibility = View.INVISIBLE
            (binding as MagicFragmentMainBinding).contentLayout.titleText.setText(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 63))
        }
        // 将toolbar 改变为白色
        val toolbar = (binding as MagicFragmentMainBinding).contentLayout.toolbar
        toolbar.setBackgroundColor(toolbar.context.resources.getColor(R.color.white))
        if (isAdded) {
            val toolbarView = (binding as MagicFragmentMainBinding).contentLayout.toolbar
            // Sets only the left padding to 8 dp and keeps the other three. The isAdded guard is
            // there because requireContext throws when the fragment is detached.
            toolbarView.setPadding(DimenUtils.dp2px(requireContext(), 8), toolbarView.paddingTop, toolbarView.paddingRight, toolbarView.paddingBottom)
        }
        // 设置属性
        val activity: FragmentActivity? = requireActivity()
        (activity as? AppCompatActivity)?.apply {
            // Only an AppCompatActivity host takes the toolbar as its action bar, and its built-in
            // title is then turned off.
            setSupportActionBar((binding as MagicFragmentMainBinding).contentLayout.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        (binding as MagicFragmentMainBinding).contentLayout.supportIcon.setOnClickListener(SupportClickListener(this))
        (binding as MagicFragmentMainBinding).contentLayout.drawIcon.setOnClickListener(DrawH5ClickListener(this))

        // 添加item
        items.add(CacheEntryKey(
            AwardType.Childhood,
            R.drawable.magic_camera_home_back_childhood_icon,
            AwardType.Childhood.label,
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 131)
        ))
        items.add(CacheEntryKey(
            AwardType.CrossGender,
            R.drawable.magic_camera_home_gender_icon,
            AwardType.CrossGender.label,
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 54)
        ))
        items.add(CacheEntryKey(
            AwardType.Comic,
            R.drawable.magic_camera_home_cartoon_icon,
            AwardType.Comic.label,
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 152)
        ))
        items.add(CacheEntryKey(
            AwardType.Aging,
            R.drawable.magic_camera_home_ageing_icon,
            AwardType.Aging.label,
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 69)
        ))

        adapter = MagicHomeItemProvider(
            items
        )
        // 设置adapter
        (binding as MagicFragmentMainBinding).contentLayout.recyclerView.adapter = adapter
        // With two columns, the four entries fill two rows.
        if (isAdded) {
            (binding as MagicFragmentMainBinding).contentLayout.recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 2)
        }

        // 设置点击事件
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 1000) {
                    //点击事件逻辑
                    val type = items[position].type
                    // The selected type is handed to TypeRegistry before the analytics event and
                    // the navigation.
                    TypeRegistry.select(type)
                    TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 63) + type)
                    // Branches on the enum ordinal, not on the constant. An ordinal above 3 tracks
                    // nothing but still navigates.
                    when (type.ordinal) {
                        0 -> AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 95))
                        1 -> AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 236))
                        2 -> AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 106))
                        3 -> AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 6))
                        else -> {}
                    }
                    ARouter.getInstance().build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 88)).navigation()
                }
                lastClickTime = currentTime
            }
        })

        // 点击事件
        (binding as MagicFragmentMainBinding).drawLayout.drawEntry.run {
            // The draw entry is hidden, yet its click handler is still attached below.
            visibility = View.GONE
            singleClick {
                AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 247))
                // Skips the H5 route when the fragment has no host activity.
                if ((this@CameraHomeFragment.activity as? Activity) != null) {
                    // If the router returns null, nothing opens.
                    val h5Pro = RouterHelper.navigate(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 101)) as H5Provider?
                    h5Pro?.openH5Draw(requireContext())
                }
            }
        }
    }

    /**
     * 初始化
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The code below reads binding only after this base call has run, and the base call is
        // where the layout from inflateBinding is created.
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 38))
        // 禁止滑动
        ((binding as MagicFragmentMainBinding).headerLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            0
        // These observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed, unlike the load-state observer added in onResume.
        cameraViewModel.types.observe(viewLifecycleOwner, TabDataObserver(this))
        cameraViewModel.config.observe(viewLifecycleOwner, ContentDataObserver(this))
        (binding as MagicFragmentMainBinding).run {
            // tab切换监听
            tabLayout.addOnTabSelectedListener(
                TabSelectedListener(this@CameraHomeFragment)
            )
            scrollTopButton.setOnClickListener(ScrollToTopClickListener(this@CameraHomeFragment))
            // The action text gets a single shared action object through the throttled click
            // helper.
            contentLayout.actionText.singleClick(ActionTextClickAction)
        }
        return onCreateView
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Tab样式修改
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // The tab's custom view must carry its TextView in its tag. The text is copied from the
        // tab on every call, so both branches show the current tab title.
        val tv = tab?.customView?.tag as TextView
        if (isSelected) { //书写选中时候的样式
            // Selected tabs are bold at 20 dp, with their own color and the select_tab_yes
            // background.
            tv.text = tab?.text.toString()
            tv.setTextSize(COMPLEX_UNIT_DIP, 20f)
            tv.setTextColor(Color.parseColor(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 252)))
            tv.typeface = Typeface.DEFAULT_BOLD
            tv.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
        } else { //书写未选中的样式
            // Unselected tabs keep the same 20 dp size but use the default typeface, a different
            // color and the select_tab_no background, so switching tabs changes only weight, color
            // and background.
            tv.text = tab?.text.toString()
            tv.setTextSize(COMPLEX_UNIT_DIP, 20f)
            tv.typeface = Typeface.DEFAULT
            tv.setTextColor(Color.parseColor(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 188)))
            tv.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
        }
    }

    /**
     * 初始化binding
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return MagicFragmentMainBinding.inflate(inflater, container, false)
    }

    /**
     * 获取viewModel
     */
    override fun getViewModel(): BaseViewModel {
        // The base class receives the activity-scoped instance, the same one this fragment
        // observes.
        return cameraViewModel
    }

    /**
     * Left empty: setup happens in initViews and onCreateView.
     */
    override fun initData() {}

    override fun initListener() {}

    companion object {
        /**
         * Matches the initial value of currentPosition.
         */
        const val DEFAULT_POSITION = 0
    }
}
