/*
 * Hosts a tabbed pager screen bound to PagerBinding, whose state comes from an
 * ActivityWallpaperViewModel shared across the host activity. When the view is created, the view
 * model's type-list and pager LiveData are handed to observer objects built around this fragment.
 * On each resume, the load-state observer is re-registered to show or hide the loading views.
 * Network availability then decides whether the tabs and content or the no-network layout are
 * visible. The retry button reloads from index zero, and updateTabStyle restyles a tab's text by
 * selection state.
 */
package app.wallpaper.detail

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cache3.AnalyticsHub
import app.cache.kv.TagLogger
import app.core.di.AppComponentHolder
import app.core.util.isNetworkAvailable
import app.databinding.libcommon.base.BaseBindingFragment
import app.databinding.libcommon.base.BaseViewModel
import app.databinding.libcommon.base.Failure
import app.databinding.libcommon.base.Loading
import app.databinding.libcommon.base.Success
import app.core.util.view.onThrottledClick
import app.wallpaper.detail.CleanDialogFragment as TypeListObserver
import app.wallpaper.detail.WallpaperTabFragment as AppContextHolder
import tools.text.codec.decoder.StringDecoder as StringCipher
import app.wallpaper.databinding.R
import app.wallpaper.databinding.binding.PagerBinding
import app.wallpaper.databinding.viewmodel.ActivityWallpaperViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import tools.text.codec.decoder.StringDecoder

@Route(path = "/wallpaper/main")
class WallpaperMainFragment : BaseBindingFragment<PagerBinding>() {

    companion object {
        /**
         * Index passed to loadData when the retry button is pressed.
         */
        const val initialIndex = 0
    }

    /**
     * Created on first access and scoped to the host activity, so other code in that activity sees
     * the same instance. requireActivity throws if this is read before the fragment is attached.
     */
    val viewModel: ActivityWallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            ActivityWallpaperViewModel::class.java
        )
    }

    /**
     * Starts as an empty ArrayList from EmptyListFactory on first access; the offline branch of
     * onResume clears it.
     */
    val tabList: MutableList<AppContextHolder> by lazy(EmptyListFactory)

    /**
     * Installs the custom tab layout only when the tab has none, so repeated calls reuse that
     * view. With a null tab, or a layout lacking the text id, tvName is null and nothing changes.
     * Both states copy the tab text at size 20 and differ only in color and in bold versus default
     * typeface.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        val tvName =
            tab?.customView?.findViewById<TextView>(R.id.tab_custom_text_select)

        if (isSelect) {
            tvName?.let {
                tvName.text = tab!!.text
                tvName.textSize = 20f
                tvName.setTextColor(
                    context?.resources?.getColor(
                        R.color.tab_text_color_select2
                    )!!
                )
                tvName.typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            tvName?.let {
                tvName.text = tab!!.text
                tvName.textSize = 20f
                tvName.typeface = Typeface.DEFAULT
                it.setTextColor(context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    /**
     * 绑定click点击事件
     */
    override fun setupClickListeners() {
        AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 179))
        binding.errorLayout.retryButton.onThrottledClick {
            // Retry restarts loading from initialIndex through the activity-scoped view model.
            viewModel.loadData(initialIndex)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PagerBinding {
        return PagerBinding.inflate(inflater, container, false)
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val parentView = super.onCreateView(inflater, container, savedInstanceState)
        TagLogger.getLogger().log(StringCipher.decode(byteArrayOf(), 141))
        // Both data observers are bound to the view lifecycle, so they stop when the view is
        // destroyed and are registered anew when it is recreated.
        val owner = viewLifecycleOwner
        viewModel.typeListData.observe(owner, TypeListObserver(this))
        viewModel.pagerData.observe(owner, TabPagerBinder(this))
        return parentView
    }

    override fun onResume() {
        super.onResume()

        // 监听状态
        viewModel.loadState.removeObservers(this)
        // Observers on this fragment's lifecycle are removed just before this, so repeated resumes
        // leave one observer rather than stacking duplicates. Loading shows the progress views;
        // Success and Failure both hide them.
        viewModel.loadState.observe(this, Observer {
            when (it) {
                is Loading -> {
                    TagLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 46))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.loadingText.visibility = View.VISIBLE
                }

                is Success<*> -> {
                    TagLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 207))
                    hideProgress()
                }

                is Failure -> {
                    TagLogger.getLogger().log(StringCipher.decode(byteArrayOf(), 173))
                    hideProgress()
                }

            }

        })

        when {
            // isAdded is checked before requireContext, which throws on a detached fragment; a
            // detached fragment also falls to the offline branch.
            isAdded && requireContext().isNetworkAvailable() -> {
                binding.noNetworkLayout.visibility = View.GONE
                binding.tabScrollView.visibility = View.VISIBLE
                binding.contentContainer.visibility = View.VISIBLE
            }

            else -> {
                hideProgress()
                binding.noNetworkLayout.visibility = View.VISIBLE
                binding.tabScrollView.visibility = View.GONE
                binding.contentContainer.visibility = View.GONE

                // Offline, the tab list is emptied and a short toast is shown using the
                // application context from AppComponentHolder.
                tabList.clear()
                val app = AppComponentHolder.baseAppComponent
                Toast.makeText(app.appContext(), StringCipher.decode(byteArrayOf(), 172), Toast.LENGTH_SHORT).show()
            }
        }
        TagLogger.getLogger().log(StringCipher.decode(byteArrayOf(), 245))
    }

    /**
     * Shared by the Success, Failure and offline paths to hide both loading views.
     */
    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.loadingText.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDataEmpty() {
    }

    override fun onMessage(msg: String) {
    }
}
