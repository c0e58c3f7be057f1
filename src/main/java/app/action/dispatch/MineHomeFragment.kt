/*
 * Builds the "mine" home screen: a header showing the signed-in user and a list mixing menu rows,
 * download rows and a tab row. The app-config observer loads the cached menu config and keeps it
 * only if it was updated the same day. It then drops entries whose feature switch is off, appends
 * a DefaultTab and fixed entries, and writes the result to viewModel.store. The store observer
 * attaches the lazily built adapter on first emission and resubmits the whole list, while
 * updateTime refreshes a single row. Login results from LoginManager flow into updateUserInfo,
 * which swaps the header text and avatar.
 */
package app.action.dispatch

import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import app.action.R
import app.action.databinding.MineFragmentMineBinding
import app.action.dispatch.binder.DownloadItemBinder
import app.action.dispatch.binder.MenuItemBinder
import app.action.log.LogUtil
import app.login.LoginManager
import app.action.model.DownloadEntry
import app.mine.model.MenuItem2
import app.mine.model.DefaultTab
import app.adapt.binder.DefaultTabBinder
import app.base.di.AppComponentHolder
import app.base.glide.GlideConfig
import app.base.glide.GlideRequests
import app.codec.DecodeHelper
import app.codec.StringDecoder
import app.codec.TextDecoder
import app.crash.report.DateUtils
import app.ads.dialog.DialogLauncher
import app.common.router.Router
import app.image.config.ArrayHelpers
import app.list.TaskAdapter
import app.cache3.AppSdk
import app.http.model.AppConfigManager
import app.config.model.AppConfig
import app.sdk.core.privacy.AgreementStore
import app.core.util.EventTracker
import app.web2.WebDownloadProvider
import app.ui.base.ListAdapterBase as BaseItemBinder
import app.base.ui.fragment.ModelLayoutFragment as BindingFragment
import app.context.AppContext
import app.ui.log.BaseLog
import o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth.WxUserToken

@Route(path = "/mine/fragment/home")
class MineHomeFragment : BindingFragment<MineViewModel, MineFragmentMineBinding>() {

    /**
     * The adapter is built only on the first getAdapter call, not at construction, because it
     * needs requireActivity and viewModel. By then itemClickListener and downloadListener,
     * declared below, are initialized. Binders are registered by item class, so each list element
     * is drawn by the binder for its runtime type: MenuItem2, DownloadEntry or DefaultTab.
     */
    val tabList: Lazy<TaskAdapter> = ArrayHelpers.lazyOf {
        val adapter = TaskAdapter()
        val menuItemBinder = MenuItemBinder()
        menuItemBinder.onItemClickListener = itemClickListener
        val downloadItemBinder = DownloadItemBinder()
        downloadItemBinder.onItemClickListener = downloadListener
        adapter.register(MenuItem2::class, menuItemBinder)
        adapter.register(DownloadEntry::class, downloadItemBinder)
        val activity = requireActivity()
        adapter.register(DefaultTab::class, DefaultTabBinder(activity, viewModel.tabData))
        adapter
    }
    /**
     * Menu row click: logs the position and item, then decides whether to show a dialog before
     * acting or to hand the click straight to the view model.
     */
    val itemClickListener = object : BaseItemBinder.OnItemClickListener<MenuItem2> {
        override fun onItemClick(view: View, position: Int, item: MenuItem2) {
            val mineViewModel = viewModel
            val activity = requireActivity()
            val tag = StringDecoder.decode(byteArrayOf(), 223)
            val builder = StringBuilder()
            DecodeHelper.appendLabel(byteArrayOf(), 146, builder, position)
            LogUtil.log(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 185)).append(item).toString()
            )
            // Only badge == 1 routes through DialogLauncher. The ClickCallback wraps a
            // MineHomeItemCallback carrying the view model, activity, view, position and item, so
            // the dialog's outcome can act on that row later. Any other badge value, including 0,
            // leaves handled false and takes the direct onItemClick path below.
            val handled = if (item.badge == 1) {
                val mineHomeItemCallback =
                    MineHomeItemCallback(mineViewModel, activity, view, position, item)
                DialogLauncher.launch(
                    activity,
                    TextDecoder.decode(byteArrayOf(), 100),
                    ClickCallback(mineHomeItemCallback)
                )
                true
            } else {
                false
            }
            if (!handled) {
                mineViewModel.onItemClick(activity, position, item)
            }
        }
    }
    /**
     * Download row click: logs the row, then looks up a provider from EventTracker by key and
     * calls download(null) on it. When the lookup returns null, nothing further happens.
     */
    val downloadListener = object : BaseItemBinder.OnItemClickListener<DownloadEntry> {
        override fun onItemClick(view: View, position: Int, item: DownloadEntry) {
            val tag = StringDecoder.decode(byteArrayOf(), 234)
            val builder = StringBuilder()
            DecodeHelper.appendPrefix(byteArrayOf(), 86, builder, position)
            LogUtil.log(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 240)).append(item).toString()
            )
            (EventTracker.get(TextDecoder.decode(byteArrayOf(), 59)) as WebDownloadProvider?)?.download(
                null
            )
        }
    }


    override val layoutId: Int
        get() = R.layout.mine_fragment_mine

    override fun createViewModel(): MineViewModel {
        // Scoping to requireActivity() rather than the fragment means every user of this activity
        // and factory gets the same MineViewModel. That instance outlives this fragment's view.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(MineViewModel::class.java)
    }

    override fun observeData() {
        super.observeData()
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 227))
        // Each emission logs the list size and every element, then replaces the adapter contents
        // and redraws all rows with notifyDataSetChanged.
        viewModel.store.observe(viewLifecycleOwner, Observer<List<Any>> { list ->
            val str: String = TextDecoder.decode(byteArrayOf(), 77)
            BaseLog.log(
                str,
                StringDecoder.decode(byteArrayOf(), 119) + list?.size + StringDecoder.decode(
                    byteArrayOf(),
                    76
                )
            )
            list?.forEach {
                BaseLog.log(str, it.toString())
            }
            BaseLog.log(str, StringDecoder.decode(byteArrayOf(), 71))
            val mineHomeFragment: MineHomeFragment = this@MineHomeFragment
            // Attaching the adapter here, not in initData, defers creating the lazy adapter until
            // the first list actually arrives.
            if (mineHomeFragment.binding.recyclerView.adapter == null) {
                mineHomeFragment.binding.recyclerView.adapter = mineHomeFragment.getAdapter()
            }
            mineHomeFragment.getAdapter().submit(list)
            mineHomeFragment.getAdapter()
                .notifyDataSetChanged()
        })
        // updateTime carries a row position. Negative values are ignored, so any value below 0
        // means no row to refresh. For example, 3 redraws only the fourth row.
        viewModel.updateTime.observe(viewLifecycleOwner, Observer<Int> { position ->
            LogUtil.log(
                TextDecoder.decode(byteArrayOf(), 6),
                StringDecoder.decode(
                    byteArrayOf(),
                    147
                ) + position
            )
            if (position >= 0) {
                this@MineHomeFragment.getAdapter().notifyItemChanged(position)
            }
        })
        // Bound to viewLifecycleOwner, so header updates stop once the view is destroyed and
        // resume with the latest token when a new view observes.
        LoginManager.getInstance().resultHolder.observe(viewLifecycleOwner, Observer<WxUserToken> { wxUserToken ->
            LogUtil.log(StringDecoder.decode(byteArrayOf(), 230), StringDecoder.decode(byteArrayOf(), 167) + wxUserToken)
            this@MineHomeFragment.updateUserInfo(wxUserToken)
        })
        val observer = Observer<AppConfig> {
            val mineViewModel: MineViewModel = viewModel
            // Fails when the fragment is no longer attached.
            requireActivity()
            // The cached config leads to one of three outcomes: none stored, stored today, or
            // stored on an earlier day. Only the middle one supplies menu entries.
            val config = mineViewModel.pendingItems.configStore.loadConfig()
            val collection: Collection<MenuItem2>?
            if (config == null) {
                LogUtil.log(TextDecoder.decode(byteArrayOf(), 160), TextDecoder.decode(byteArrayOf(), 227))
                collection = null
            } else if (DateUtils.daysBetween(config.updatedAt) == 0) {
                collection = config.items
            } else {
                LogUtil.log(StringDecoder.decode(byteArrayOf(), 89), TextDecoder.decode(byteArrayOf(), 142))
                collection = null
            }
            // toMutableList makes a new list, so the removals below never alter config.items
            // itself.
            val menuItems = (if (collection.isNullOrEmpty()) ArrayList<MenuItem2>() else collection).toMutableList()
            val iterator = menuItems.iterator()
            val featureConfig = AppConfigManager.getInstance().featureConfig
            // Drop the menu entries whose feature switch is off.
            while (iterator.hasNext()) {
                val res: Boolean
                // Types 0 to 3 each map to one switch. A missing featureConfig or switches object
                // counts as off and removes the entry. Any other type is always kept. For example,
                // a type 2 entry stays only when getIsYX() returns true.
                when (iterator.next().type) {
                    0 -> {
                        res = featureConfig?.switches?.isReport() ?: false
                    }
                    1 -> {
                        res = featureConfig?.switches?.getIsGoogle() ?: false
                    }
                    2 -> {
                        res = featureConfig?.switches?.getIsYX() ?: false
                    }
                    3 -> {
                        res = featureConfig?.switches?.isEnable() ?: false
                    }
                    else -> {
                        res = true
                    }
                }
                if (!res) {
                    iterator.remove()
                }
            }
            val items = ArrayList<Any>()
            // viewModel.tabList receives only the filtered menu entries, without the tab row or
            // the fixed entries appended afterwards.
            mineViewModel.tabList = menuItems
            items.addAll(menuItems)
            items.add(DefaultTab(StringDecoder.decode(byteArrayOf(), 40)))
            val extraItems = ArrayList<MenuItem2>()
            // The type 4 entry appears only while the agreement is not accepted. The type 5 entry
            // is always added, so the list always ends with it after the DefaultTab.
            if (!AgreementStore.isAgreed()) {
                extraItems.add(
                    MenuItem2(
                        4,
                        TextDecoder.decode(byteArrayOf(), 145)
                    )
                )
            }
            extraItems.add(
                MenuItem2(
                    5,
                    TextDecoder.decode(byteArrayOf(), 121)
                )
            )
            items.addAll(extraItems)
            // LiveData.setValue must run on the main thread. Off the main thread the list goes
            // through postValue instead, which delivers it later on the main thread.
            val currentThread = Thread.currentThread()
            val mainLooper = Looper.getMainLooper()
            if (currentThread != mainLooper.thread) {
                mineViewModel.store.postValue(items)
                return@Observer
            }
            mineViewModel.store.setValue(items)
        }

        // Registered with viewLifecycleOwner, so the list is rebuilt on every ext emission while
        // the view exists.
        AppConfigManager.getInstance().ext.observe(viewLifecycleOwner, observer)

    }

    override fun initView() {

        val activity = requireActivity()
        // Login is started with false here, while the header click starts it with true when no
        // result is held yet.
        LoginManager.getInstance().start(activity, false)
        AppSdk.log(TextDecoder.decode(byteArrayOf(), 166))
        // Shows the signed-out header and default avatar before any login result arrives.
        updateUserInfo(null)

    }

    override fun initData() {
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 198))
        val requireContext = requireContext()
        // The header is shown and wired to clicks only when the decoded constant equals the app's
        // package name. Otherwise it is hidden. updateUserInfo also sets header visibility, so a
        // later token emission overrides this choice.
        if (StringDecoder.decode(
                byteArrayOf(),
                89
            ) == requireContext.packageName
        ) {
            binding.header.visibility = View.VISIBLE
            binding.header.setOnClickListener(headerClickListener)
            binding.avatar.setOnClickListener(headerClickListener)
            binding.title.setOnClickListener(headerClickListener)
        } else {
            binding.header.visibility = View.GONE
        }
        // Only the layout manager is set here. The adapter is attached in the store observer once
        // data exists.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shared by header, avatar and title, but it returns early unless the clicked view's id is
     * header_login_btn, header_iv or header_tv. Without a held login result it starts login. With
     * one, it navigates through Router instead.
     */
    val headerClickListener = View.OnClickListener {
        val id = it.id
        if (id != R.id.header_login_btn && id != R.id.header_iv && id != R.id.header_tv) return@OnClickListener
        AppSdk.log(StringDecoder.decode(byteArrayOf(), 123))
        val loginManager = LoginManager.getInstance()
        val requireActivity = requireActivity()
        if (loginManager.resultHolder.value == null) {
            loginManager.start(requireActivity, true)
            return@OnClickListener
        }
        Router.navigateTo(
            requireActivity,
            StringDecoder.decode(
                byteArrayOf(),
                14
            )
        )
    }

    fun getAdapter(): TaskAdapter {
        return tabList.value
    }

    /**
     * A null token shows a prefix plus app_name, keeps the header visible and loads an empty URL.
     * A token shows its nickname, hides the header and loads headImgUrl, or an empty string if
     * that is null.
     */
    fun updateUserInfo(wxUserToken: WxUserToken?) {
        val str: String
        if (wxUserToken == null) {
            binding.title.text = StringDecoder.decode(
                byteArrayOf(),
                197
            ) + AppContext.get().getText(R.string.app_name)
            binding.header.visibility = View.VISIBLE
            str = ""
        } else {
            binding.title.text = wxUserToken.nickname
            binding.header.visibility = View.GONE
            str = wxUserToken.headImgUrl ?: ""
        }
        val request = (Glide.with(binding.avatar) as GlideRequests).load(str)
        val i = R.drawable.mine_icon_avatar
        // The same drawable is used as placeholder and error image, so an empty or failing URL
        // leaves the default avatar showing.
        val placeholderRequest = request.placeholder(i).error(i)
        val transitionRequest =
            placeholderRequest.transition(DrawableTransitionOptions.with(GlideConfig.transitionFactory))
        val resources = AppComponentHolder.baseAppComponent.getContext().resources
        // 60dp corner radius in pixels.
        val radius = (resources.displayMetrics.density * 60.0f + 0.5f).toInt()
        transitionRequest.apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(binding.avatar)
    }

    override fun initListener() {}

    companion object {
        @JvmField
        val initialPosition: Int

        init {
            // initialPosition is fixed at 0 when the companion is first loaded.
            initialPosition = 0
            TextDecoder.decode(byteArrayOf(), 103)
        }
    }

}
