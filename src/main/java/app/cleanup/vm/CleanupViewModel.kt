package app.cleanup.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.download.ListItem
import app.ui.base.vm.BaseViewModel

/**
 * State shared by the file cleanup pages of one activity: the media tab they show (2 and 4 name
 * two of the media types, any other value the default one) and the file tree found for it.
 */
class CleanupViewModel : BaseViewModel() {

    var tabList: Int = 0

    /** The media type the selected files are cleaned as: the tab's. */
    val selectionMode: Int
        get() = tabList

    var fileTree: ListItem? = null

    open class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CleanupViewModel() as T
    }

    class CleanupViewModelFactory : Factory()
}
