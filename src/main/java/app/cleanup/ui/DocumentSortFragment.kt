/*
 * Shows downloaded items that can be sorted or filtered by an integer flag, then grouped into age
 * buckets with optional header rows. The construction arguments set which flags this instance
 * reacts to and whether headers appear. setupObservers reads those arguments and attaches the
 * view-model and selection observers. Flag changes reach applySort, which rebuilds displayItems
 * and hands them to the adapter. The documents list has to be set before sorting or pressing the
 * confirm button makes sense.
 */
package app.cleanup.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapt.TaskAdapter
import app.cleanup.R
import app.cleanup.adapter.CleanupCategoryAdapter
import app.cleanup.adapter.DownloadBinder
import app.cleanup.binding.DocumentSortBinding
import app.cleanup.vm.CleanupViewModel
import app.download.DownloadInfo
import app.guard.strings.codec.core.StringCipher
import app.keyboard.FileHelper
import app.model.Batch as CleanupItemDelegate
import app.selection.SelectionStore
import app.cleanup.ui.base.DocumentBindingFragment as BindingFragment
import shield.text.codec.core.StringDecoder
import java.util.ArrayList
import java.util.LinkedHashMap

class DocumentSortFragment : BindingFragment<DocumentSortBinding, CleanupViewModel>() {

    /**
     * Flags this instance responds to. They are replaced from the arguments in setupObservers,
     * which throws if the list is absent.
     */
    var filterTypes = arrayListOf<Int>()
    var showHeaders = true
    /**
     * Source list for applySort. When it is null, every flag produces an empty list, and the
     * confirm button throws when not in selection mode.
     */
    var documents: List<DownloadInfo>? = null
    /**
     * Buffer reused by each applySort and passed to the adapter. It mixes header objects with
     * DownloadInfo rows.
     */
    val displayItems = ArrayList<Any>()
    var inSelectionMode = false
    /**
     * Created on first access. Each item is routed by its class: CleanupItemDelegate goes to the
     * category binder and DownloadInfo to the download binder.
     */
    val adapter: TaskAdapter by lazy {
        val adapter = TaskAdapter()
        CleanupCategoryAdapter(SelectionListUpdater(this)).also { binder ->
            adapter.register(CleanupItemDelegate::class.java, binder)
        }
        DownloadBinder(DownloadItemListener(this)).also { binder ->
            adapter.register(DownloadInfo::class.java, binder)
        }
        adapter
    }

    override fun getLayoutRes() = R.layout.cleanup_fragment_document_sort_clean

    override fun createViewModel() = ViewModelProvider(
        requireActivity(), CleanupViewModel.CleanupViewModelFactory()
    ).get(CleanupViewModel::class.java)

    override fun setupObservers() {
        filterTypes = arguments?.getIntegerArrayList(StringCipher.decode(byteArrayOf(), 178))
            ?: throw NullPointerException(StringCipher.decode(byteArrayOf(), 222))
        // Bundle.getBoolean yields false for a missing key, so true is the default only when there
        // are no arguments at all.
        showHeaders = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 252)) ?: true
        viewModel.loadingState.observe(viewLifecycleOwner, DocumentSortObserver(this))
        viewModel.dataState.observe(viewLifecycleOwner, DocumentSortCallback(this))

        SelectionStore.getInstance().observers.observe(viewLifecycleOwner, SelectionObserver(this))
        // The load is requested only after every observer above is attached.
        viewModel.dataState.load(viewModel.viewState)
    }

    override fun setupRecyclerView(): Unit = with(binding) {
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
        confirmButton.setOnClickListener {
            // Switches between clearing the whole selection and selecting every loaded document.
            if (inSelectionMode) {
                SelectionStore.getInstance().clearItems()
            } else {
                SelectionStore.getInstance().addItems(documents!!, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDataLoaded() {}

    companion object {
        fun newInstance(fileType: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            val args = Bundle().apply {
                putIntegerArrayList(StringCipher.decode(byteArrayOf(), 41), fileType)
                putBoolean(StringDecoder.decode(byteArrayOf(), 244), showHeaders)
            }
            return DocumentSortFragment().apply { arguments = args }
        }

        // Sorts or filters the documents by the given flag, then groups them by age
        fun applySort(ownerScope: DocumentSortFragment, sortFlag: Int) {
            // 0 keeps the loaded order, and 1, 2, 4 and 8 each choose a comparator. 16 to 256 each
            // keep one file kind, and 512 keeps items matching none of those kinds. Any other
            // value gives null, which leaves the list empty.
            val sortedDocuments = when (sortFlag) {
                0 -> ownerScope.documents
                1 -> {
                    ownerScope.documents?.sortedWith(SizeAscComparator())
                }
                2 -> {
                    ownerScope.documents?.sortedWith(DescendingComparator())
                }
                4 -> {
                    ownerScope.documents?.sortedWith(ItemOffsetComparator())
                }
                8 -> {
                    ownerScope.documents?.sortedWith(ItemComparator())
                }
                16 -> {
                    ownerScope.documents?.filter { FileHelper.isImageFile(it.mimeType) }
                }
                32 -> {
                    ownerScope.documents?.filter { FileHelper.isVideoFile(it.mimeType) }
                }
                64 -> {
                    ownerScope.documents?.filter { FileHelper.isDocumentFile(it.mimeType) }
                }
                128 -> {
                    ownerScope.documents?.filter { FileHelper.isTextFile(it.mimeType) }
                }
                256 -> {
                    ownerScope.documents?.filter { FileHelper.isArchiveFile(it.mimeType) }
                }
                512 -> {
                    ownerScope.documents?.filter {
                        val mimeType = it.mimeType
                        !FileHelper.isImageFile(mimeType) && !FileHelper.isVideoFile(mimeType) &&
                            !FileHelper.isDocumentFile(mimeType) && !FileHelper.isTextFile(mimeType) &&
                            !FileHelper.isArchiveFile(mimeType)
                    }
                }
                else -> null
            }

            // Cleared first so that a null result still refreshes the adapter with an empty list.
            ownerScope.displayItems.clear()
            if (sortedDocuments != null) {
                // LinkedHashMap keeps groups in the order their first item is met, so headers
                // follow the sorted order rather than the bucket number. Items inside a group keep
                // their sorted order.
                val groups = LinkedHashMap<Int, ArrayList<Any>>()
                sortedDocuments.forEach { item ->
                    val now = System.currentTimeMillis()
                    val ageMillis = now - item.totalBytes
                    // Age buckets: within a week, a month, a year, older
                    val categoryId = when {
                        // Example: a difference of 3 days is 259,200,000 ms, which is below
                        // 604,800,000, so the item goes to category 1. A difference of 40 days
                        // passes the 30-day limit and lands in category 3.
                        ageMillis < 7L * 24 * 60 * 60 * 1000 -> 1
                        ageMillis < 30L * 24 * 60 * 60 * 1000 -> 2
                        ageMillis < 365L * 24 * 60 * 60 * 1000 -> 3
                        else -> 4
                    }
                    val list = groups.getOrPut(categoryId) { ArrayList() }
                    list.add(item)
                }

                groups.forEach { (categoryId, items) ->
                    if (ownerScope.showHeaders) {
                        // The header carries its bucket id and the items listed beneath it. It is
                        // omitted when showHeaders is false.
                        ownerScope.displayItems.add(CleanupItemDelegate(true, categoryId, items as List<DownloadInfo>))
                    }
                    ownerScope.displayItems.addAll(items)
                }
            }

            // Full refresh: the adapter receives the same displayItems instance every time.
            ownerScope.adapter.setItems(ownerScope.displayItems)
            ownerScope.adapter.notifyDataSetChanged()
        }
    }

}
