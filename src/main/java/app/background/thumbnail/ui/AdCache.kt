/*
 * A fragment that shows ShareLink items in a two-column staggered grid. It reads a theme string
 * from its arguments and uses it for logging and analytics. It observes two view models: one
 * shared with the activity and one owned by the fragment. Glide image loading is paused while the
 * list scrolls. Tapping an item routes through ARouter with the tapped position and the fragment's
 * current result list.
 */
package app.background.thumbnail.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import com.camera.dispatch.adapter.ShowImageAdapter
import com.camera.dispatch.overlay.SpaceItemDecoration
import app.camera.result.vm.ChangeBgMainViewModel
import app.camera.result.vm.StyleListModel
import app.ui.background.helper.ClickTracker
import app.databinding.changebg.ChangeBgBinding
import app.databinding.libcommon.base.BaseBindingFragment
import app.databinding.libcommon.base.BaseViewModel
import tools.text.codec.decoder.StringDecoder as Strings
import app.share.model.ShareLink
import tools.text.codec.decoder.StringDecoder as StringTable
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class AdCache : BaseBindingFragment<ChangeBgBinding>() {

    /**
     * Backing list handed to ShowImageAdapter in setupViews.
     */
    var items = mutableListOf<ShareLink>()
    lateinit var adapter: ShowImageAdapter

    /**
     * Replaced in setupViews by the bundle value, which may be null, so the `!!` there throws when
     * the argument is absent.
     */
    private var argument: String? = ""

    /**
     * Scoped to this fragment; createViewModel returns this same lazy instance, so the base class
     * and this code share one model.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[StyleListModel::class.java]
    }

    companion object {
        /**
         * Runs once, when the companion is first initialized; the return value is discarded.
         */
        init {
            StringTable.decode(byteArrayOf(), 85)
        }
    }


    /**
     * Scoped to the activity, so any fragment of that activity using this key gets the same
     * instance; requireActivity throws if first read before attachment.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        argument = arguments?.getString(Strings.decode(byteArrayOf(), 178))
        val themeName = argument!!
        TagLogger.instance.log(Strings.decode(byteArrayOf(), 218) + themeName)
        activityViewModel.config.observe(this, SelectionObserver2<Any>(this, themeName))
        viewModel.resultsLiveData.observe(this, ThumbnailListObserver(this))
        adapter = ShowImageAdapter(items)
        binding.recyclerView.apply {
            adapter = this@AdCache.adapter
            // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
            layoutManager = StaggeredGridLayoutManager(2, 1)
            // A null animator turns off item change animations.
            itemAnimator = null
            // Guards against stacking a second spacing decoration if setupViews runs again on the
            // same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(10))
            }
        }
        // Pause image requests while the list scrolls and resume them once it settles.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle, such as dragging or settling, pauses requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@AdCache)?.let {
                        it.resumeRequests()
                        TagLogger.instance.log(StringTable.decode(byteArrayOf(), 56))
                    }
                } else {
                    Glide.with(this@AdCache)?.let {
                        it.pauseRequests()
                        TagLogger.instance.log(Strings.decode(byteArrayOf(), 220))
                    }
                }
            }
        })
        adapter.setOnItemClickListener(
            OnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                ClickTracker.trackClick()
                // Logs the click with the theme argument before navigating.
                AnalyticsHub.dispatchEvent(
                    StringTable.decode(byteArrayOf(), 131),
                    mapOf(Strings.decode(byteArrayOf(), 241) to argument!!)
                )
                // Passes the tapped position plus the whole current result list; the cast needs
                // resultsLiveData to hold an ArrayList, and a null value fails it.
                ARouter.getInstance()
                    .build(StringTable.decode(byteArrayOf(), 73))
                    .withInt(StringTable.decode(byteArrayOf(), 197), position)
                    .withParcelableArrayList(
                        Strings.decode(byteArrayOf(), 209),
                        viewModel.resultsLiveData.getValue() as ArrayList<out Parcelable>
                    )
                    .navigation()
            })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ChangeBgBinding {
        return ChangeBgBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): BaseViewModel = viewModel
    /**
     * Nothing to update here.
     */
    override fun updateEmptyState() {
    }

    override fun onReset() {
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
