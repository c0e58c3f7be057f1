/*
 * Runs the app manager screen: a two-page ViewPager linked to a TabLayout whose tabs carry
 * inflated custom views, plus a toolbar, search box and uninstall button. onCreate must run first,
 * because it binds every lateinit view, creates the PointState view model, subscribes observers to
 * its title, checkedStates and loading values, and hands the activity to listener objects. Those
 * listeners call back through the companion into the top-level setTabIcon and showPopupWindow.
 * setTabIcon rebuilds one tab's custom view, and showPopupWindow opens a sort popup whose radio
 * buttons are restored from viewModel.checkedStates. Touches outside a focused EditText hide the
 * soft keyboard, and onResume logs whether an app-op is granted.
 */
package cleanup.appmanager

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

import app.calls.Invoker
import app.codec.text.TextCodec
import app.context.AppContext
import app.fragment.base.BaseFragment
import app.lifecycle2.ViewModelProvider
import app.manager.adapter.ManagerPagerAdapter
import app.manager.install.AppManagerFragment
import app.manager.install.BaseLayer
import app.manager.install.CloseClickListener
import app.manager.install.EmptyMapObserver
import app.manager.install.InstallTimeFragment
import app.manager.install.LoadingObserver
import app.manager.install.PopupDismissListener
import app.manager.install.PopupTabListener
import app.manager.install.SearchBoxExpandClickListener
import app.manager.install.SearchTextWatcher
import app.manager.install.SortOptionListener
import app.manager.install.TabClickListener
import app.manager.install.TitleObserver
import app.point.log.PointLog
import app.point.state.PointState
import app.resources.activity.BaseActivity
import app.strings.Strings
import app.ui.binder.IdRes
import app.ui.binder.LayoutRes
import app.ui.binder.PopActions

@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : BaseActivity() {

    lateinit var titleLayout: LinearLayout
    lateinit var toolbar: Toolbar
    lateinit var uninstallButton: LinearLayout
    lateinit var uninstallSizeText: TextView
    /**
     * View of the tab at index 1, assigned in onCreate; one case in showPopupWindow anchors the
     * popup below it.
     */
    lateinit var tab: TabLayout.TabView

    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    lateinit var searchInput: EditText
    lateinit var middleLayout: LinearLayout
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    /**
     * Overwritten on every showPopupWindow call, so only the most recent popup is reachable from
     * here.
     */
    var popupWindow: PopupWindow? = null
    /**
     * View of the tab at index 0; its width sizes the sort popup and one popup case anchors to it.
     */
    lateinit var firstTab: TabLayout.TabView
    lateinit var anchorTab: TabLayout.TabView

    /**
     * The list order sets the page index: AppManagerFragment is page 0 and InstallTimeFragment is
     * page 1, matching the two tabs built in onCreate.
     */
    lateinit var fragments: ArrayList<BaseFragment>
    lateinit var pagerAdapter: ManagerPagerAdapter
    lateinit var viewModel: PointState

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only a finger-down starts the check, so moves and lifts inside the same gesture never
        // close the keyboard. The event is still passed on to super in every case.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, event)) {
                if (v != null && v is EditText) {
                    hideKeyboard(v.windowToken)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns true when the focused view is not an EditText or the touch falls outside its window
     * rectangle. The bounds are strict, so a touch exactly on an edge counts as outside. For
     * example, an EditText at left 40 and width 200 hides the keyboard for a touch at x 240.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)

        }
        return true
    }

    fun hideKeyboard(token: IBinder?) {
        // A view that is not attached to a window has no token, and in that case nothing is
        // hidden.
        if (token != null) {
            val im = getSystemService(TextCodec.decode(byteArrayOf(), 212)) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    companion object {
        /**
         * Index of the title dropped from each three-item title list and of the tab whose view
         * becomes firstTab; the remaining titles shift down by one.
         */
        const val DEFAULT_TAB_INDEX = 0

        // The page listeners reach the top-level helpers and the view model through these
        fun setTabIndicator(host: AppManagerActivity, imageId: Int, position: Int) = setTabIcon(host, imageId, position)

        fun showSortPopup(host: AppManagerActivity, tabInstance: String) = showPopupWindow(host, tabInstance)

        fun getViewModel(host: AppManagerActivity): PointState = host.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.cleanup_fragment_app_manager_main)

        val window = window
        val view: View = Invoker.invokeForView(byteArrayOf(), 235, window, 0)
        Invoker.invokeWithInt(byteArrayOf(), 144, view, 1280)

        // From API 28 on, the window may draw into a display cutout along the short edges, so the
        // transparent title area can extend under it.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        titleLayout = findViewById(IdRes.title_layout)
        toolbar = findViewById<Toolbar>(IdRes.header_toolbar)
        viewPager = findViewById<ViewPager>(IdRes.viewPager)
        tabLayout = findViewById<TabLayout>(IdRes.tabs)
        searchInput = findViewById<EditText>(IdRes.search)
        searchButton = findViewById<ImageView>(IdRes.search_button)
        searchCloseButton = findViewById<ImageView>(IdRes.search_close_button)
        middleLayout = findViewById<LinearLayout>(IdRes.middle_text)
        uninstallButton = findViewById<LinearLayout>(IdRes.unInstall_btn)
        uninstallSizeText = findViewById<TextView>(IdRes.unInstall_btn_size)
        // uninstallButton is looked up a second time here, and the click listener below is
        // attached to this view.
        uninstallButton = findViewById<LinearLayout>(IdRes.unInstall_btn)
        viewModel = ViewModelProvider(this).get(PointState::class.java)
        // Each observer runs whenever the matching value changes while this activity is at least
        // started.
        viewModel.title.observe(this, TitleObserver(this))
        viewModel.checkedStates.observe(this, EmptyMapObserver)
        viewModel.loading.observe(this, LoadingObserver)

        titleLayout.setBackgroundResource(android.R.color.transparent)

        toolbar.navigationIcon = AppContext.resources().getDrawable(PopActions.app_manager_back, null)
        toolbar.setNavigationOnClickListener(CloseClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(Strings.decode(byteArrayOf(), 14)))
        toolbar.title = TextCodec.decode(byteArrayOf(), 90)

        searchInput.onFocusChangeListener = BaseLayer(this)
        searchCloseButton.setOnClickListener(SearchBoxExpandClickListener(this))
        searchInput.addTextChangedListener(SearchTextWatcher(this))
        uninstallButton.setOnClickListener(TabClickListener(this))

        // Three titles are listed and the one at DEFAULT_TAB_INDEX is removed. The two that remain
        // become tabs 0 and 1, and only the first tab added is selected.
        val tableItems = arrayListOf(TextCodec.decode(byteArrayOf(), 109), TextCodec.decode(byteArrayOf(), 203), Strings.decode(byteArrayOf(), 94))
        tableItems.removeAt(DEFAULT_TAB_INDEX)
        for (i in 0 until tableItems.size) {
            tabLayout?.let {
                it.newTab().apply {
                    text = tableItems[i]
                    it.addTab(this, it.tabCount == 0)
                }
            }
        }
        val imageId = PopActions.app_manager_pop_up
        // The custom views are attached in a second pass, after every tab exists, because getTabAt
        // would return null for a tab not yet added.
        for (it in 0 until tableItems.size) {
            val customView: View = LayoutInflater.from(this).inflate(LayoutRes.cleanup_app_manager_tab_item, null)
            val textView = customView.findViewById<TextView>(IdRes.tv)
            val imageView = customView.findViewById<ImageView>(IdRes.popup_item_checkbox)

            textView.text = tableItems[it]
            imageView.background = resources.getDrawable(imageId)

            tabLayout?.getTabAt(it)?.apply {
                this.customView = customView
            }
        }
        // Both lookups use !!, so onCreate throws if the layout has no TabLayout or fewer than two
        // tabs.
        firstTab = tabLayout?.getTabAt(DEFAULT_TAB_INDEX)?.view!!
        tab = tabLayout?.getTabAt(DEFAULT_TAB_INDEX + 1)?.view!!
        fragments = ArrayList()
        fragments.add(AppManagerFragment())
        fragments.add(InstallTimeFragment())

        pagerAdapter = ManagerPagerAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // A limit of 3 is more than the two pages need, so both fragments stay alive when the user
        // swipes between them.
        viewPager?.offscreenPageLimit = 3
        // The pager moves the tab indicator, while PopupTabListener reacts to tab taps. Both are
        // needed to keep the tabs and the pages in step.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(PopupTabListener(this))
    }

    override fun onResume() {
        super.onResume()
        val tag = TextCodec.decode(byteArrayOf(), 38)
        val prefix = TextCodec.decode(byteArrayOf(), 210)
        val appOps = getSystemService(Strings.decode(byteArrayOf(), 36)) as AppOpsManager
        val mode = appOps.checkOpNoThrow(Strings.decode(byteArrayOf(), 183), android.os.Process.myUid(), packageName)
        // A default app-op mode falls back to the regular permission check
        val granted = if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(TextCodec.decode(byteArrayOf(), 129)) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
        // The log message is the prefix followed by the boolean, for example prefix + "false" when
        // the op is denied.
        PointLog.log(tag, prefix + granted)
    }
}

/**
 * Replaces the custom view of the tab at position, using imageId as the icon background. The title
 * list is built the same way as in onCreate, so position 0 takes the second of the three listed
 * titles. A position of 2 or more throws IndexOutOfBoundsException at tableItems[position].
 */
fun setTabIcon(middleText: AppManagerActivity, imageId: Int, position: Int) {
    val tableItems = arrayListOf(Strings.decode(byteArrayOf(), 119), Strings.decode(byteArrayOf(), 90), TextCodec.decode(byteArrayOf(), 72))
    tableItems.removeAt(AppManagerActivity.DEFAULT_TAB_INDEX)
    val customView: View = LayoutInflater.from(middleText).inflate(LayoutRes.cleanup_app_manager_tab_item, null)
    val textView = customView.findViewById<TextView>(IdRes.tv)
    val imageView = customView.findViewById<ImageView>(IdRes.popup_item_checkbox)

    imageView.background = middleText.resources.getDrawable(imageId)
    textView.text = tableItems[position]
    // The old custom view is detached before the new one is set, so the tab is rebuilt from the
    // fresh layout.
    middleText.tabLayout?.getTabAt(position)?.let {
        it.customView = null
    }
    middleText.tabLayout?.getTabAt(position)?.let {
        it.customView = customView
    }
}

fun showPopupWindow(middleText: AppManagerActivity, tabInstance: String) {
    val inflater = LayoutInflater.from(middleText)
    // tabInstance selects the popup layout, and any value that matches neither key falls back to
    // the install-time layout.
    val popupView = when (tabInstance) {
        Strings.decode(byteArrayOf(), 33) -> inflater.inflate(LayoutRes.cleanup_app_manager_popup_window_use_frequency, null)
        TextCodec.decode(byteArrayOf(), 99) -> inflater.inflate(LayoutRes.cleanup_app_manager_popup_window_app_size, null)
        else -> inflater.inflate(LayoutRes.cleanup_app_manager_popup_window_install_time, null)
    }

    val btnOne = popupView.findViewById<RadioButton>(IdRes.btnOne)
    val btnTwo = popupView.findViewById<RadioButton>(IdRes.btnTwo)

    // Each popup reads its own pair of keys in checkedStates: 1 and 2, 3 and 4, or 5 and 6. A
    // button is checked only when its value is true, so a null map or a missing key leaves it
    // unchecked.
    when (tabInstance) {
        Strings.decode(byteArrayOf(), 102) -> {
            if (middleText.viewModel.checkedStates.value()?.get(1) == true) {
                btnOne.isChecked = true
            }
            if (middleText.viewModel.checkedStates.value()?.get(2) == true) {
                btnTwo.isChecked = true
            }
        }
        Strings.decode(byteArrayOf(), 211) -> {
            if (middleText.viewModel.checkedStates.value()?.get(3) == true) {
                btnOne.isChecked = true
            }
            if (middleText.viewModel.checkedStates.value()?.get(4) == true) {
                btnTwo.isChecked = true
            }
        }
        else -> {
            if (middleText.viewModel.checkedStates.value()?.get(5) == true) {
                btnOne.isChecked = true
            }
            if (middleText.viewModel.checkedStates.value()?.get(6) == true) {
                btnTwo.isChecked = true
            }
        }
    }
    val radioGroup = popupView.findViewById<RadioGroup>(IdRes.popupList)
    val place = middleText.firstTab
    // The size is in pixels and tied to the first tab. A 300 px wide tab gives a popup of 400 by
    // 200.
    val width = place.width + 100
    val height = 200
    middleText.popupWindow = PopupWindow(popupView, width, height)
    middleText.popupWindow?.setBackgroundDrawable(middleText.resources.getDrawable(PopActions.bg_pop_window))
    // Together with the background drawable set above, this lets a touch outside the popup dismiss
    // it.
    middleText.popupWindow?.isOutsideTouchable = true

    // If tabInstance matches none of the three keys, the popup is built and its listeners are
    // attached, but it is never shown.
    when (tabInstance) {
        Strings.decode(byteArrayOf(), 83) -> {
            middleText.popupWindow!!.showAsDropDown(middleText.anchorTab, 0, 0)
        }
        Strings.decode(byteArrayOf(), 206) -> {
            middleText.popupWindow!!.showAsDropDown(middleText.firstTab, 0, 0)
        }
        TextCodec.decode(byteArrayOf(), 91) -> {
            middleText.popupWindow?.showAsDropDown(middleText.tab, 0, 0)
        }
    }
    // SortOptionListener and PopupDismissListener both receive tabInstance, so they know which
    // popup's options they handle.
    radioGroup.setOnCheckedChangeListener(SortOptionListener(middleText, tabInstance))
    middleText.popupWindow?.setOnDismissListener(PopupDismissListener(middleText, tabInstance))
}
