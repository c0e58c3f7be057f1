/*
 * Shows one category's thumbnails in a horizontal list and publishes the tapped one as the
 * selected background. setupViews reads and shows the category, then has each shared-model result
 * reload this fragment's list model for that category. A tap on a new position marks it in the
 * adapter, redraws the list and writes that item's background to the activity-scoped background
 * model.
 */
package app.background.thumbnail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.background.adapter.ThumbnailAdapter
import app.background.databinding.ChangeBgThumbnailFragmentBinding
import app.background.thumbnail.vm.BackgroundViewModel
import app.changebg.data.ImageConfigItem
import app.cache.kv.TagLogger
import app.changebg.vm.SharedStyleModel
import app.camera.result.vm.StyleListModel
import app.databinding.libcommon.BaseBindingFragment
import app.databinding.libcommon.BaseViewModel

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment  : BaseBindingFragment() {
    /**
     * Backing list given to the adapter at setup; click handling looks up the tapped item here by
     * adapter position.
     */
    private var thumbnails: MutableList<ImageConfigItem> = mutableListOf()
    
    /**
     * -1 means nothing is selected yet, so the first tap on any position always counts as a
     * change.
     */
    private var selectedPosition: Int = -1
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val sharedViewModel: SharedStyleModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SharedStyleModel::class.java)
    }
    private val backgroundViewModel: BackgroundViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BackgroundViewModel::class.java)
    }
    /**
     * Scoped to this fragment; it is also the model returned by getViewModel and the one the
     * selection observer reloads.
     */
    val thumbnailViewModel: StyleListModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(StyleListModel::class.java)
    }
    
    override fun getViewModel(): BaseViewModel = thumbnailViewModel
    
    private lateinit var thumbnailAdapter: ThumbnailAdapter
    
    override fun onPreDestroyView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun setupViews() {
        // Null when no arguments are set; the text view then shows nothing and the non-null
        // assertion below throws.
        val category = arguments?.getString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 38))
        
        with(binding as ChangeBgThumbnailFragmentBinding) {
            tvCategory.text = category
        }
        // The category argument is required from here on
        category!!
        
        TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 13) + category)
        
        // Observe LiveData from ViewModel
        sharedViewModel.resultsLiveData.observe(this, SelectionObserver(this, category))
        
        thumbnailAdapter = ThumbnailAdapter(thumbnails)
        
        // Setup RecyclerView from layout
        with(binding as ChangeBgThumbnailFragmentBinding) {
            rvThumbnail.adapter = thumbnailAdapter
            
            // Create LinearLayoutManager with horizontal orientation
            rvThumbnail.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        // Wire item click to update background
        thumbnailAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 184) + position)
                // Taps on the already selected item do nothing, which avoids a needless redraw and
                // re-posting the same background.
                if (selectedPosition != position) {
                    (adapter as ThumbnailAdapter).selectedPosition = position
                    selectedPosition = position
                    // Redraws every row so the old and the new selection both change their look.
                    adapter.notifyDataSetChanged()
                    backgroundViewModel.selectedBackground.value = thumbnails[position].background
                }
            }
        })
    }
    
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ChangeBgThumbnailFragmentBinding.inflate(inflater, container, false)
    }
}
