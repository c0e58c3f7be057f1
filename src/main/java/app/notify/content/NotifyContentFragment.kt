/*
 * Shows a list of notification items with selection and a clean button, driven by shared LiveData
 * in NotifyStore. Each non-empty list event loads the adapter and selects every item, while single
 * add or remove events patch the adapter in place, and empty-state events swap the content and
 * empty layouts. Selection reaches the view model's allSelected and selectionChanged, whose
 * observers update the select-all icon, the clean button and NotifyStore.selectedList. initView
 * wires listeners and the RecyclerView, initData starts NotificationListener and plays an
 * animation, and onDestroyView resets the stored events.
 */
package app.notify.content

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.R
import app.common.callback.ValueCallback
import app.databinding.NotifyContentBinding
import app.notification.NotificationListener
import app.notify.adapter.NotifyContentAdapter
import app.notify.core.LottieHelper
import app.notify.core.data.NotifyStore
import app.notification2.SwipeCallback
import app.notify.model.EmptyStateEvent
import app.notify.model.NotifyChangeEvent
import app.notify.model.NotifyItem
import app.notify.vm.NotifyContentViewModel
import app.notify.vm.NotifyContentViewModelFactory
import app.router.Router
import app.core.util.EventTracker
import app.base.ui.fragment.ModelLayoutFragment as BindingFragment
import app.util.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Registers this fragment with ARouter under this path so it can be opened by route.
 */
@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BindingFragment<NotifyContentViewModel, NotifyContentBinding>() {

    /**
     * Invoked with true when the animation started in initData finishes.
     */
    var dismissListener: ValueCallback<Boolean>? = null

    override val layoutId: Int get() = R.layout.notify_fragment_content
    /**
     * One lazily built swipe callback is used both for the swipe listener set in initView and by
     * the ItemTouchHelper attached to the list.
     */
    private val contentModel: SwipeCallback by lazy { SwipeCallback() }
    /**
     * The list adapter; its dataList and selectedItems are read directly by the observers below.
     */
    val listViewModel: NotifyContentAdapter by lazy { NotifyContentAdapter() }

    override fun createViewModel(): NotifyContentViewModel =
        ViewModelProvider(viewModelStore, NotifyContentViewModelFactory())[NotifyContentViewModel::class.java]

    override fun observeViewModel() {
        val oo = binding

        NotifyStore.notifyListLiveData.observe(this) { event ->
            val list = event.list
            // A null list is ignored and leaves both layouts as they were; an empty list skips
            // setData, so the adapter keeps its old rows but the content layout is hidden.
            if (list != null) {
                val hasData = list.isNotEmpty()
                if (hasData) {
                    listViewModel.setData(list)
                    listViewModel.selectAll()
                    viewModelOf(this).updateAllSelected(true)
                }
                oo.contentLayout.visibility = if (hasData) View.VISIBLE else View.GONE
                oo.emptyLayout.visibility = if (!hasData) View.VISIBLE else View.GONE
            }
        }

        // Only events flagged active change the layouts, which lets the inactive event posted in
        // onDestroyView be redelivered without effect.
        NotifyStore.emptyStateLiveData().observe(this) { event ->
            if (event.active) {
                val isEmpty = event.isEmpty
                oo.contentLayout.visibility = if (!isEmpty) View.VISIBLE else View.GONE
                oo.emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
                if (isEmpty) {
                    viewModelOf(this).updateAllSelected(false)
                }
            }
        }

        NotifyStore.changeLiveData.observe(this) { event ->
            val item = event.item
            if (item != null && event.valid) {
                // An add inserts at the head and scrolls there, so the newest item is shown first.
                if (event.isAdd) {
                    val adapter = listViewModel
                    adapter.dataList.add(0, item)
                    adapter.notifyItemInserted(0)
                    // First item after an empty list needs a full refresh
                    if (adapter.dataList.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    oo.recyclerView.scrollToPosition(0)
                } else {
                    val adapter = listViewModel
                    val index = adapter.dataList.indexOf(item)
                    // Items are matched with indexOf, so an item not in the list is skipped.
                    if (index != -1 && index < adapter.dataList.size) {
                        adapter.dataList.removeAt(index)
                        val position = index + 0
                        adapter.notifyItemRemoved(position)
                        if (adapter.dataList.size == 0) {
                            adapter.notifyDataSetChanged()
                        }
                        // Rows after the removed one shift up and are rebound; removing index 2
                        // from five items leaves four, so positions 2 to 3 are refreshed.
                        adapter.notifyItemRangeChanged(position, adapter.dataList.size - position)
                    }
                }
            }
        }

        viewModel.allSelected.observe(this) {
            if (it) binding.ivSelectAll.setImageResource(R.drawable.ic_notify_sure)
            else binding.ivSelectAll.setImageResource(R.drawable.ic_notify_cancel)

            updateCleanButton(this, it)

            // Only a true value copies the adapter's selection into the store.
            if (it) {
                replaceItems(this, listViewModel.selectedItems)
            }
        }

        viewModel.selectionChanged.observe(this) {
            val items = listViewModel.selectedItems
            // Equal counts mean everything is selected; with an empty list both counts are 0,
            // which also takes this branch.
            if (items.size == listViewModel.dataList.size) {
                viewModelOf(this).updateAllSelected(true)
            } else {
                // Partial selection, such as 3 of 5, shows the cancel icon but keeps the clean
                // button enabled and mirrors those 3 items into the store.
                if (items.isNotEmpty()) {
                    binding.ivSelectAll.setImageResource(R.drawable.ic_notify_cancel)
                    updateCleanButton(this, true)

                    replaceItems(this, items)
                } else {
                    viewModelOf(this).updateAllSelected(false)
                }
            }
        }
    }

    override fun initData() {
        val context = requireContext()
        context.startService(Intent(context, NotificationListener::class.java))

        // The completion block runs after playback and reports dismissal to the listener, if one
        // is set.
        LottieHelper.play(binding.lottieView, StringCipher.decode(byteArrayOf(), 147), 0) {
            dismissListener?.accept(true)
        }
    }

    override fun initView() {
        EventTracker.instance.onEvent(StringCipher.decode(byteArrayOf(), 116))

        val oo = binding

        contentModel.onSwipedListener = ItemRemover(this)

        oo.selectAllLayout.setOnClickListener(ExpandToggleListener(this))

        listViewModel.onSelectionChanged = ItemCountChangedLambda(this)

        oo.tvClean.setOnClickListener(RemoveItemsClickListener(this))

        val oo1 = binding
        oo1.titleBar.apply {
            setTitle(StringCipher.decode(byteArrayOf(), 238))
            setBarColor(R.color.notify_color)
            // The first block finishes the hosting activity and the second navigates elsewhere
            // through Router.
            setOnBarClickListener({
                requireActivity().finish()
            }, {
                val activity = requireActivity()
                Router.navigate(activity, StringCipher.decode(byteArrayOf(), 59))
            })
        }

        oo1.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = listViewModel
        }

        // Attaching here makes swipes on list rows reach the shared swipe callback.
        ItemTouchHelper(contentModel).attachToRecyclerView(oo1.recyclerView)
    }

    /**
     * LiveData hands its latest value to each new observer, so without these resets a recreated
     * view would replay the last add or remove and empty-state change; valid and active set to
     * false make the observers skip them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Reset the last change and empty-state events
        NotifyStore.changeLiveData.setValue(NotifyChangeEvent(null, false, false))
        NotifyStore.emptyStateLiveData().setValue(EmptyStateEvent(false, false))
    }

    override fun initListener() {}

    companion object {
        private fun viewModelOf(fragment: NotifyContentFragment): NotifyContentViewModel {
            return fragment.viewModel
        }

        /**
         * Swaps the background drawable and clickability together, so the disabled look always
         * matches a button that ignores taps.
         */
        private fun updateCleanButton(fragment: NotifyContentFragment, isEnabled: Boolean) {
            val button = fragment.binding.tvClean
            button.apply {
                background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (isEnabled) { R.drawable.shape_notify_clean_yes_bt }
                    else { R.drawable.shape_notify_clean_no_bt }
                )
                isClickable = isEnabled
            }
        }

        /**
         * Clears before adding so the store holds exactly the given items with no leftovers from
         * an earlier selection.
         */
        private fun replaceItems(fragment: NotifyContentFragment, items: List<NotifyItem>) {
            val selected = NotifyStore.selectedList
            selected.clear()
            selected.addAll(items)
        }
    }
}
