/*
 * Shows downloaded media as a three-column grid grouped into age buckets, with optional full-width
 * header rows, and lets the user select or clear everything from one action button. It shares a
 * CleanupViewModel scoped to the activity, so sibling pages see the same sort value and load
 * state. It also listens to the global SelectionStore. readArguments must run before setupViews,
 * since it wires the observers that fill mediaItems. Each Success state then flows through
 * sortMedia, which reorders, buckets and flattens the list into the multi-type TaskAdapter.
 */
package app.cleanup.ui

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.adapter.CleanupCategoryAdapter
import app.cleanup.adapter.CleanupMediaAdapter
import app.cleanup.binding.R
import app.cleanup.binding.databinding.FragmentCleanupMediaBinding
import app.cleanup.vm.CleanupViewModel
import app.download.DownloadInfo
import app.media.model.ImageItem
import app.model.Batch
import app.model.CleanupViewModelFactory
import app.selection.SelectionStore
import app.task.adapter.TaskAdapter
import app.cleanup.ui.base.MediaBindingFragment as BindingFragment

class CleanupMediaFragment : BindingFragment<CleanupViewModel, FragmentCleanupMediaBinding>() {

    /**
     * Seeded from the arguments, then replaced whenever the shared view model publishes new ids.
     */
    var selectedIds = arrayListOf<Int>()
    private var showHeaders = true


    /**
     * Placeholder until readArguments reads the real mode from the arguments or its fallback.
     */
    var mode: String = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 239)

    /** The page as the header toggles reach it. */
    class Owner(val fragment: CleanupMediaFragment)

    companion object Factory {

        // Encoded strings evaluated at class load; the results are not used.
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 27)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 48)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 255)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 24)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 206)
        }

        // Packs the ids, the header flag and the mode into the argument Bundle that readArguments
        // later unpacks.
        fun newInstance(
            selectedIds: ArrayList<Int>,
            withHeader: Boolean,
            mode: String
        ): CleanupMediaFragment {
            val args = Bundle().apply {
                putIntegerArrayList(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 98), selectedIds)
                putBoolean(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 185), withHeader)
                putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 239), mode)
            }

            return CleanupMediaFragment().apply {
                arguments = args
            }
        }
    }
    /**
     * The adapter picks a binder by item class: Batch rows get the category binder, which can
     * update selection through the fragment, and DownloadInfo cells get the media binder.
     */
    private val adapterLazy = lazy {
        TaskAdapter().apply {
            registerBinder(Batch::class.java, CleanupCategoryAdapter(SelectionUpdater(this@CleanupMediaFragment)))
            registerBinder(DownloadInfo::class.java, CleanupMediaAdapter(ClearSelectionAction))
        }
    }

    private var selectedItems = arrayListOf<ImageItem>()



    /**
     * Null until the first Success state arrives; sortMedia replaces it with a reordered copy.
     */
    var mediaItems: List<DownloadInfo>? = null
    /**
     * Holds Batch headers and DownloadInfo items together, in display order; the adapter is given
     * this same list instance.
     */
    var adapterItems = arrayListOf<Any>()




    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_media_clean
    }

    override fun createViewModel(): CleanupViewModel {

        return ViewModelProvider(requireActivity(), CleanupViewModelFactory())
            .get(CleanupViewModel::class.java)
    }

    override fun readArguments() {
        // A missing id list is treated as fatal and throws, while a missing argument bundle leaves
        // showHeaders true.
        selectedIds = arguments?.getIntegerArrayList(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 27))
            ?: throw NullPointerException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 230))
        showHeaders = arguments?.getBoolean(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 137)) ?: true

        mode = arguments?.getString(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 141),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 224)
        ) ?: oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 189)

        // Only a non-empty selection rewrites the button label, for example three items gives
        // "Clear Selection(3)"; an empty one keeps the previous text.
        SelectionStore.instance.observers.observe(this) { selectionItem ->
            getBinding()?.let { binding ->
                  selectionItem?.let {
                    selectedItems = it.toArrayList()
                    selectedItems.takeIf(ArrayList<ImageItem>::isNotEmpty)?.also {
                        binding.actionButton.text = "Clear Selection(${it.size})"
                    }
                }

            }
        }
        getViewModel().selectedIdsLiveData.observe(requireActivity()) {
            selectedIds = it
        }
        // A sort option chosen on a tab re-sorts the page when the page offers it
        getViewModel().loadingState.observe(viewLifecycleOwner, SelectedIdObserver(this))
        getViewModel().dataState.observe(viewLifecycleOwner, CleanupStateObserver<Any>(this))



        // Loading shows the spinner, Success stores a copy of the list and sorts it with the
        // shared sort value, and Idle and Error change nothing.
        getViewModel().stateLiveData.observe(requireActivity()) { state ->
            when (state) {
                is LiveDataState.Idle -> {

                }

                is LiveDataState.Loading -> {
                    getBinding().apply {
                        viewPager.isGone = false
                        progressLoading.isVisible = true
                    }

                }

                is LiveDataState.Success<List<DownloadInfo>> -> {
                    getBinding().apply {
                        progressLoading.isGone = true
                        mediaItems = state.value.toMutableList()
                        sortMedia(getViewModel().currentSortValue)
                    }


                }

                is LiveDataState.Error -> {}
            }
        }
        // Loading is started with the view model's mode, not the mode read from this fragment's
        // arguments.
        getViewModel().stateLiveData.load(getViewModel().mode)

        // Only two mode values set the empty-state text; any other mode keeps the text from the
        // layout.
        when(mode) {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 211) -> {
                binding.emptyText.setText(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 166))
            }

            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 217) -> {
                binding.emptyText.setText(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 43))
            }
        }
    }

    override fun setupViews() {

        // Header rows take all three columns, so each bucket starts on a new row, while media
        // items fill one cell each.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (adapter.items[position] is Batch) {
                        return 3
                    } else {
                        return 1
                    }
                }
            }
        }


        // Adding every loaded item makes the store emit again, and its observer then updates the
        // button label.
        binding.actionButton.setOnClickListener {
            if (selectionMode) {
                SelectionStore.instance.clearItems()
            } else {
                SelectionStore.instance.addItems(mediaItems!!, invert = false)
            }
        }
    }

    var selectionMode: Boolean = false

    val adapter by adapterLazy



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReleaseResources() {

    }

    /**
     * The codes 1, 2, 4 and 8 each pick one comparator; any other value keeps the current order
     * but still rebuilds the grid.
     */
    fun sortMedia(sort: Int) {


        when (sort) {
            1 -> {
                mediaItems = mediaItems?.sortedWith(DescendingItemComparator())
            }

            2 -> {
                mediaItems = mediaItems?.sortedWith(AscendingItemComparator())
            }

            4 -> {
                mediaItems = mediaItems?.sortedWith(SizeDescComparator())
            }

            8 -> {
                mediaItems = mediaItems?.sortedWith(AscendingComparator())
            }

        }

        // A local snapshot lets the code below work on one fixed, possibly null, list.
        val mediaItems = mediaItems


        if (o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0oOoOoO(byteArrayOf(), 159, binding.recyclerView) == null) {
            binding.recyclerView.adapter = adapter
        }


        // Only the local copy is cleared; the store keeps its items and refills this list on its
        // next emission.
        selectedItems.clear()



        // Each item gets a key from its gap to the current time: under 7 days gives 1, under 30
        // gives 2, under 365 gives 3, otherwise 4, so a gap of 10 days falls in bucket 2. groupBy
        // keeps keys in first-seen order, so bucket order follows the sorted list.
        val groupedMedia = mediaItems?.groupBy {
            val now = System.currentTimeMillis()

            val diff = now - it.totalBytes
            when {
                diff < 7 * 24 * 60 * 60 * 1000L -> 1

                diff < 30 * 24 * 60 * 60 * 1000L -> 2

                diff < 365 * 24 * 60 * 60 * 1000L -> 3

                else -> 4
            }
        }

        // The list is rebuilt in place, one optional header followed by that bucket's items, so
        // the adapter never holds stale rows.
        adapterItems.clear()

        groupedMedia?.forEach { (key, list) ->
            if (showHeaders) {
                adapterItems.add(Batch(isHeader = true, key, list))
            }

            adapterItems.addAll(list)
        }

        adapter.items = adapterItems
        // A full refresh is used because the whole list may have been reordered or regrouped.
        adapter.notifyDataSetChanged()

    }
}
