/*
 * Shows a three-column grid of SearchRecord items for one source key and lets the user select
 * them. newInstance puts the key into the arguments bundle, and setupViews reads it back.
 * setupViews then sets the header text and observes both the view model's list for that key and
 * ItemTracker's items. setupRecycler registers a binder that opens GalleryPreviewActivity on click
 * and reports each check change to ItemTracker. The header checkbox flips the checked flag and
 * pushes the whole items list to ItemTracker in one call.
 */
package app.preview.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import app.context.AppContext
import app.core.base.lib.app.widget.drawable.SpaceDrawable
import app.preview.base.res.ResourceHelper
import app.ui.base.vm.BindingFragment
import app.preview.ui.binder.RecycledItemBinder
import app.data.model.SearchRecord
import app.preview.ui.databinding.PreviewBinding
import app.jobs.queue.ItemTracker
import app.gallery.repository.RecycledViewModel
import app.widget.adapter.TaskAdapter
import app.ui.gallery.GalleryPreviewActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

class PreviewFragment : BindingFragment<PreviewBinding, RecycledViewModel>() {

    override val layoutId: Int get() = R.layout.drarerio_fragment_recycled

    override fun createViewModel(): RecycledViewModel {
        return createViewModelLazy(RecycledViewModel::class, { viewModelStore }).value
    }

    /**
     * Adapter shared between the binder registration and the RecyclerView, both set in
     * setupRecycler.
     */
    val adapter = TaskAdapter()
    /**
     * Passed whole to ItemTracker.updateItems each time the header checkbox is tapped.
     */
    val items = mutableListOf<SearchRecord>()
    val itemBuffer = ArrayList<SearchRecord>()


    /**
     * Header checkbox state, starting false; each tap flips it before the background and
     * ItemTracker are updated.
     */
    var checked = false

    /**
     * Assigned only inside the arguments block of setupViews, so a fragment created without
     * arguments leaves it unset and the selectItems call throws.
     */
    lateinit var sourceKey: String



    override fun setupViews() {
        arguments?.let {
            // The second argument makes the key an empty string when the bundle lacks the entry.
            sourceKey = it.getString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 7), "")
            // The header text is picked by a substring test on the key, and the same text goes to
            // both the title and the subtitle.
            val title = if(sourceKey.contains(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 19))){
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 119)
            }else {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 14)
            }
            binding.title.text = title
            binding.subtitle.text = title
        }

        val viewModel = this.viewModel as RecycledViewModel
        // The list is observed with the activity as lifecycle owner, while the ItemTracker
        // subscription below uses the fragment.
        viewModel.selectItems(sourceKey).observe(requireActivity(),
            ListChangeObserver2<SearchRecord>(this))

        ItemTracker.getInstance().items
            .observe (this, SelectionCountObserver(this))
    }



    override fun setupRecycler() {
        val binder = RecycledItemBinder()
        binder.onItemClick = { startActivity(Intent(requireActivity(), GalleryPreviewActivity::class.java)) }
        binder.onItemChecked = { item, isChecked -> ItemTracker.getInstance().updateItems(listOf(item), isChecked) }
        adapter.register(SearchRecord::class, binder)
        // Three columns per row.
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recycler.layoutManager = layoutManager
        // Orientation 0 is horizontal, and the drawable is a blank SpaceDrawable, so the
        // decoration only adds a gap.
        binding.recycler.addItemDecoration(
            DividerItemDecoration(requireActivity(), 0).apply {
                val resources = AppContext.baseAppComponent.context().resources
                // 8dp spacing, rounded to whole pixels
                val space = (o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(byteArrayOf(), 11, resources).density * 8.0f + 0.5f).toInt()
                setDrawable(SpaceDrawable(space))
            }
        )
        binding.recycler.adapter = adapter

        binding.checkbox.setOnClickListener {
            checked = !checked
            if (checked) {
                binding.checkbox.background =(ResourceHelper.resources().getDrawable(R.drawable.drarerio_checkbox_selected, null))
            } else {
                binding.checkbox.background =(ResourceHelper.resources().getDrawable(R.drawable.drarerio_checkbox_white_unselectd, null))
            }
            // Sends every record in items with the opposite of the newly set checked value.
            ItemTracker.getInstance().updateItems(items, !checked)
        }
    }

    override fun onReset() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs the decoder once when the class loads; the result is not kept.
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 97)
        }

        /**
         * Stores the key in the arguments that setupViews needs to initialise sourceKey.
         */
        fun newInstance(sourceKey: String): PreviewFragment {
            val fragment = PreviewFragment()
            val args = Bundle().apply {
                putString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(
                    byteArrayOf(),
                    64
                ), sourceKey)
            }
            fragment.arguments = args
            return fragment
        }
    }


}
