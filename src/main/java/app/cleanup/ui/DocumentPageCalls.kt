package app.cleanup.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.cleanup.res.databinding.CleanupBinding
import app.cleanup.vm.CleanupViewModel
import app.download.DownloadInfo
import app.download.ListItem
import app.selection.SelectionStore
import app.widget.adapter.TaskAdapter

// The document pages under the names their helpers call them by.
typealias ActionButtons = CleanupFragment
typealias CleanupTabFragment = CleanupFragment
typealias VideoDisplayFragment = DocumentSortFragment
typealias OwnerHolder = DownloadItemListener

/** The page's delete button: the selected files are deleted after a confirm dialog. */
typealias CleanupClickListener = CartClearClickListener

/** The page's share button: the one selected file is shared. */
typealias AppItemClickListener = ShareFileClickListener


fun CleanupFragment.Companion.getViewModel(fragment: CleanupFragment): CleanupViewModel = fragment.viewModel

fun CleanupFragment.Companion.viewModelOf(fragment: CleanupFragment): CleanupViewModel = fragment.viewModel

fun CleanupFragment.Companion.getBinding(fragment: CleanupFragment): CleanupBinding = fragment.binding

internal val DownloadInfo.uri: Uri?
    get() = contentUri

internal val DownloadInfo.path: String
    get() = destination

fun SelectionStore.Companion.getInstance(): SelectionStore = instance

fun SelectionStore.addItems(items: List<DownloadInfo>, invert: Boolean) = selectedItems(items, invert)

fun <T> MutableLiveData<T>.dispatch(value: T) {
    this.value = value
}

/** The rows the page shows (headers and files) and their adapter. */
val DocumentSortFragment.items: ArrayList<Any>
    get() = displayItems

fun DocumentSortFragment.getAdapter(): TaskAdapter = adapter

fun DocumentSortFragment.applySort(sortFlag: Int) = DocumentSortFragment.applySort(this, sortFlag)

/** A group's files (the children of [group]) shown again below its header, or hidden. */
internal fun MutableList<Any>.addAll(index: Int, group: ListItem): Boolean = addAll(index, group.children.orEmpty())

internal fun MutableList<Any>.removeAll(group: ListItem): Boolean = removeAll(group.children.orEmpty())

/** The page's file tree observer: the page shows the tree's files, or its empty view. */
class DocumentSortCallback(val parent: DocumentSortFragment) : Observer<ListItem?> by EmptyStateObserver(parent)

fun SelectionListUpdater(fragment: DocumentSortFragment) = SelectionListUpdater(DocumentSortCallback(fragment))

/** A new document tree from the document source becomes the pages' tree. */
class DocumentChangeObserver<T>(private val fragment: CleanupFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val tree = value as ListItem
        fragment.viewModel.fileTree = tree
        fragment.viewModel.dataState.update(tree)
    }
}

/** Another page shown: the selection, made on the page left, is cleared. */
class CleanupPageListener(private val fragment: androidx.fragment.app.Fragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        SelectionStore.instance.clearItems()
    }
}

/** A file row tapped: the file is selected, or unselected. */
class DownloadItemListener(val fragment: DocumentSortFragment) : (DownloadInfo) -> Unit {
    override fun invoke(item: DownloadInfo) {
        SelectionStore.instance.toggleItem(item)
    }
}

// The sort options of the page's tabs, under the names the page lists them by: each posts its flag.
internal fun ShowStatusAltAction(fragment: CleanupFragment): () -> Unit = ModeHideTask(fragment)

internal fun ShowPickerTask(fragment: CleanupFragment): () -> Unit = RefreshAction(fragment)

internal fun RemoveMediaCoroutine(fragment: CleanupFragment): () -> Unit = ShowScanResult(fragment)

internal fun ImageCleanClickListener(fragment: CleanupFragment): () -> Unit = CleanupLargeAction(fragment)

// The page's selection observer and comparators, whose type parameter no caller gives.
fun SelectionObserver(fragment: DocumentSortFragment) = SelectionObserver<Any>(fragment)

fun SizeAscComparator() = SizeAscComparator<Any>()

fun DescendingComparator() = DescendingComparator<Any>()

fun ItemComparator() = ItemComparator<Any>()
