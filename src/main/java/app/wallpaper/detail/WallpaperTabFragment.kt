/*
 * Shows one wallpaper category in a two-column staggered grid inside a host screen. setupViews
 * reads the category from the fragment arguments, then observes the activity-scoped wallpaper list
 * for that category and this fragment's playlist. It registers item adapters by model class on a
 * shared MultiAdapter. A tap opens a routed page with the tapped position and the current
 * playlist. Scrolling pauses ScrollTracker for this fragment, and it resumes once the list is
 * idle.
 */
package app.wallpaper.detail

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.cache3.AnalyticsHub
import app.image.loader.ScrollTracker
import app.lib.base.kit.core.adapter.MultiAdapter
import app.lib.base.kit.core.component.AppComponentHolder
import app.lib.base.kit.util.network.NetworkUtil
import app.theme.main.base.ui.BaseBindingFragment
import app.theme.main.base.ui.BaseViewModel
import app.ui.background.adapter.ImageSize
import app.ui.background.adapter.WallpaperAdapter
import app.ui.background.adapter.WrapHeightModelAdapter
import com.camera.dispatch.overlay.SpaceItemDecoration
import app.cache.kv.TagLogger
import app.share.model.ShareContent
import app.theme.main.wallpaper.databinding.WallpaperTabBinding
import app.theme.main.wallpaper.viewmodel.ActivityWallpaperViewModel
import app.theme.main.wallpaper.viewmodel.WallpaperViewModel
import tools.text.codec.decoder.StringDecoder as TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import tools.text.codec.decoder.StringDecoder

class WallpaperTabFragment constructor() : BaseBindingFragment<WallpaperTabBinding>() {

    companion object {
        /**
         * Runs once, when the class is first loaded and before any instance exists. The decoded
         * value is discarded.
         */
        init {
            // 类加载时解码一次
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }

    /**
     * Items are dispatched by their class to the item adapter registered for that class in
     * setupViews.
     */
    val adapter = MultiAdapter()

    /**
     * Scoped to this fragment, and NewInstanceFactory needs a no-argument constructor. The same
     * instance is returned from getActivityModel.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so every fragment resolving it there shares one instance and
     * its wallpapers data. The first access must come after attach, or requireActivity throws.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(
            this@WallpaperTabFragment.requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(ActivityWallpaperViewModel::class.java)
    }

    override fun setupViews() {
        // The argument is required: if it is missing, the non-null assertion throws before
        // anything is observed.
        val wallpaperType = arguments?.getString(StringDecoder.decode(byteArrayOf(), 44))!!
        TagLogger.getLogger().debug(StringDecoder.decode(byteArrayOf(), 250) + wallpaperType)
        activityViewModel.wallpapers.observe(this, WallpaperListObserver(this, wallpaperType))
        viewModel.playlist.observe(this, PlaylistObserver(this))
        val adapter1 = WallpaperAdapter(object : WallpaperAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, data: String) {
                // Clicks can arrive after the fragment is detached, when requireContext would
                // throw.
                if (!isAdded) {
                    return
                }
                val context = requireContext()
                // When offline, the tap only shows a short toast through the application context.
                // No analytics are sent and no navigation happens.
                if (!NetworkUtil.isConnected(context)) {
                    val toast = Toast.makeText(
                        AppComponentHolder.baseAppComponent.context(),
                        StringDecoder.decode(byteArrayOf(), 35),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                    return
                }
                TagLogger.getLogger().debug(StringDecoder.decode(byteArrayOf(), 109) + data)
                AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 7))
                AnalyticsHub.dispatchEvent(
                    StringDecoder.decode(byteArrayOf(), 179),
                    mapOf(StringDecoder.decode(byteArrayOf(), 74) to if (data.isNullOrEmpty()) "" else data)
                )

                // The playlist value must already be a non-null ArrayList of Parcelable, or the
                // cast throws at tap time.
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 190))
                    .withInt(TextDecoder.decode(byteArrayOf(), 251), position)
                    .withParcelableArrayList(
                        TextDecoder.decode(byteArrayOf(), 144),
                        viewModel.playlist.value as ArrayList<out Parcelable>
                    )
                    .navigation()
            }
        })
        adapter.register(ShareContent::class, adapter1)
        adapter.register(
            ImageSize::class, WrapHeightModelAdapter(
                this,
                TextDecoder.decode(byteArrayOf(), 197)
            )
        )

        binding.recyclerView.run {
            // Inside run, a bare adapter means RecyclerView.adapter, so the qualified this is
            // needed to get the fragment's MultiAdapter.
            adapter = this@WallpaperTabFragment.adapter

            // 2 列瀑布流
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // 禁用动画
            itemAnimator = null
            // 图片间隔（避免重复添加）
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(10))
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only SCROLL_STATE_IDLE resumes. Both DRAGGING and SETTLING fall into the else
                // branch and pause.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ScrollTracker.of(this@WallpaperTabFragment).resume();
                    TagLogger.getLogger().debug(TextDecoder.decode(byteArrayOf(), 111))
                } else {
                    ScrollTracker.of(this@WallpaperTabFragment).pause();
                    TagLogger.getLogger().debug(StringDecoder.decode(byteArrayOf(), 75))
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): WallpaperTabBinding {
        // Passing false keeps the view from being added to parent here. The parent only supplies
        // layout parameters.
        return WallpaperTabBinding.inflate(inflater, parent, false)
    }

    /**
     * Returns the fragment-scoped model, not the shared activity model.
     */
    override fun getActivityModel(): BaseViewModel? {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Intentionally empty: all wiring and data observation happen in setupViews.
     */
    override fun initData() {}
}
