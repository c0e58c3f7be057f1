package app.share.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.adapter.base.BaseAdapter
import app.background.adapter.FolderAdapter
import app.background.model.BgSection
import app.changebg.compress.ImageFolderViewModel
import app.imagepicker.popup.ImageFolderPopup
import app.model.BgModel

/**
 * The photo sheet of the change-background page: a grid of the photos of one folder ([ShareSpanSizeLookup],
 * [SheetItemClickListener]) and the folder popup ([SheetListObserver]).
 */
class CleanupItemDelegate : DialogFragment(), ImageFolderPopup.DismissCallback, FolderAdapter.OnFolderSelectListener {
    var adapter: BaseAdapter<BgModel, *>? = null
    var createContentView: ImageFolderPopup? = null
    var tabTitle: String? = null
    var tabList = 0
    var position = 0
    var viewModel: String? = null
    var route: String? = null
    val imageViewModel = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ImageFolderViewModel::class.java)
    }
    private val state = State()

    fun getState() = state

    /** The photos of the folder in view. */
    class State {
        val tabsLiveData = MutableLiveData<List<BgModel>>()
    }

    override fun onFolderSelected(folder: BgSection) {
        state.tabsLiveData.value = folder.items
        adapter?.setList(folder.items)
        createContentView?.dismiss()
    }

    override fun onDismiss() {
    }
}
