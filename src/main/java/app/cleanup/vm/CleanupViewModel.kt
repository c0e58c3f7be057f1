package app.cleanup.vm

import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.document.data.source.DocumentManager
import app.cleanup.ui.LiveDataState
import app.context.AppContext
import app.download.DownloadInfo
import app.download.ListItem
import app.gallery.media.MediaStoreHelper
import app.gallery.media.VideoMediaStore
import app.keyboard.FileHelper
import app.media.model.ImageItem
import app.model.ResultBox

/**
 * State shared by the file cleanup pages of one activity: the media tab they show (2 and 4 name
 * two of the media types, any other value the default one), the file tree found for it, and the
 * sort or filter flag last chosen from a tab's menu.
 */
class CleanupViewModel : ViewModel() {

    var tabList: Int = 0

    /** The media type the selected files are cleaned as: the tab's. */
    val selectionMode: Int
        get() = tabList

    val cleanType: Int
        get() = tabList

    val mode: Int
        get() = tabList

    val items: Int
        get() = tabList

    var fileTree: ListItem? = null

    /** The group the files are taken from: the file tree. */
    var parent: ListItem?
        get() = fileTree
        set(value) {
            fileTree = value
        }

    val viewState: ListItem?
        get() = fileTree

    /** The sort or filter flag chosen last (1, 2 size, 4, 8 time, 16…512 file types); each page applies its own. */
    val loadingState = SortFlag()

    val binding: SortFlag get() = loadingState
    val displayState: SortFlag get() = loadingState
    val actionFlags: SortFlag get() = loadingState
    val cleanTimer: SortFlag get() = loadingState
    val loadAction: SortFlag get() = loadingState

    /** The sort flag a media page applies first: the one chosen last, else newest first (1). */
    val currentSortValue: Int
        get() = loadingState.value ?: 1

    /** The sort flags a media page offers, when its host changes them. */
    val selectedIdsLiveData = MutableLiveData<ArrayList<Int>>()

    /** The media found on storage for the media pages: videos for mode 4, images for any other. */
    val stateLiveData = MediaState()

    /** The file tree as the pages show it. */
    val dataState = FileTreeState()

    val viewModel: FileTreeState get() = dataState

    /** A delete grant's answer for the video page (see `PendingResetObserver`). */
    val pendingAction = MutableLiveData<ResultBox>()

    class SortFlag : MutableLiveData<Int>() {
        fun setMode(flag: Int) {
            value = flag
        }

        fun emit(flag: Int) = setMode(flag)
        fun post(flag: Int) = setMode(flag)
        fun start(flag: Int) = setMode(flag)
        fun dispatch(flag: Int) = setMode(flag)
        fun notifyItemChanged(flag: Int) = setMode(flag)
    }

    class FileTreeState : MutableLiveData<ListItem?>() {
        /** Shows [tree]; with none yet, the document source is scanned (its result comes back as a new tree). */
        fun load(tree: ListItem?) {
            if (tree != null) value = tree else DocumentManager.getInstance().scan()
        }

        fun update(tree: ListItem?) {
            value = tree
        }
    }

    inner class MediaState : MutableLiveData<LiveDataState<List<DownloadInfo>>>(LiveDataState.Idle) {
        /**
         * Scans storage on a worker thread for the images (or, for mode 4, the videos) and posts them; they become the
         * file tree (its id their size), which a delete removes them from. A picture's title is its path and its id the
         * media store's (none without a row there), which the delete job reads.
         */
        fun load(mode: Int) {
            value = LiveDataState.Loading
            Thread {
                postValue(
                    try {
                        val files = media(mode)
                        fileTree = ListItem(4, id = files.sumOf { it.downloadedBytes }, children = files)
                        LiveDataState.Success(files)
                    } catch (e: Exception) {
                        LiveDataState.Error(e)
                    }
                )
            }.start()
        }

        private fun media(mode: Int): List<DownloadInfo> {
            val store = if (mode == 4) VideoMediaStore().getVideoContentUri() else MediaStoreHelper().getImageUri()
            val ids = HashMap<String, Long>()
            AppContext.get().contentResolver.query(store, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { while (it.moveToNext()) ids[it.getString(1)] = it.getLong(0) }
            return DocumentManager.getInstance().list().children.orEmpty().filter {
                if (mode == 4) FileHelper.isVideoFile(it.mimeType) else FileHelper.isImageFile(it.mimeType)
            }.onEach {
                it.extras = ImageItem(
                    mediaId = ids[it.destination], displayName = it.fileName, title = it.destination,
                    dateAdded = it.totalBytes, path = it.destination, size = it.downloadedBytes,
                )
            }
        }
    }

    open class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CleanupViewModel() as T
    }

    companion object {
        /** The factory under the name the pages ask for it by. */
        fun CleanupViewModelFactory(): ViewModelProvider.Factory = Factory()
    }
}
