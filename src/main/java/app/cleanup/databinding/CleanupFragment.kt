package app.cleanup.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.helper.EventBus
import app.menu.view.MenuListView
import app.model3.SyncRecord
import app.storage4.TypedItem
import app.ui.base.ListAdapterBase

/**
 * A cleanup menu page: its layout, a header (the presenter fragment) and menus of function
 * records. The menus, in the order of their types, show the header records, the records and the
 * footer records, each group that there is; a record's tap opens its scene.
 */
abstract class CleanupFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    fun getBinding(): B = binding!!

    /** The view model shared with the page's header. */
    fun getViewModel(): ViewModel = ViewModelProvider(requireActivity()).get(CleanupViewModel::class.java)

    /** The view that holds the presenter. */
    @IdRes
    abstract fun getLayoutId(): Int

    /** The page's layout. */
    @LayoutRes
    abstract fun getErrorLayoutId(): Int

    abstract fun createPresenter(): Fragment

    abstract fun createDelegates(): Map<TypedItem, MenuListView>

    abstract fun getRecyclerContainer(): ViewGroup

    abstract fun createHeaderItems(): List<SyncRecord>

    abstract fun getItems(): List<SyncRecord>?

    abstract fun getFooterItems(): List<SyncRecord>

    abstract fun getTopLayout(): LinearLayout?

    abstract fun getBottomLayout(): LinearLayout?

    abstract fun getBackgroundView(): LinearLayout?

    open fun onStateChanged(state: Int) {}

    open fun initViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: B = DataBindingUtil.inflate(inflater, getErrorLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        if (childFragmentManager.findFragmentById(getLayoutId()) == null) {
            childFragmentManager.beginTransaction().replace(getLayoutId(), createPresenter()).commitNow()
        }
        val groups = listOfNotNull(createHeaderItems(), getItems(), getFooterItems())
        val menus = createDelegates().entries.sortedBy { it.key.type }
        menus.zip(groups).forEach { (menu, records) ->
            menu.key.items = records
            // a tile's tap opens its scene by id
            menu.value.itemAdapter?.itemClickListener = ListAdapterBase.OnItemClickListener { view, _, record ->
                EventBus.getInstance().postNow(view.context, record.type)
            }
            menu.value.bindData(requireContext(), menu.key)
            getRecyclerContainer().addView(menu.value.rootView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
