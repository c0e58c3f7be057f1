/*
 * Shows tool items in a two-column grid. The items come from a view model that is shared with the
 * hosting activity. During setup, a false flag is stored in KvStore, TorchController is reset and
 * given the system CameraManager, the title bar is styled and the grid layout manager is set. Each
 * time the view model's toolsData emits, the items are copied into a lazily built
 * MultiTypeAdapter, which is attached to the RecyclerView only when DynamicCalls.call returns null
 * for it. Stopping the fragment or destroying its view turns the torch off and redraws the list.
 */
package app.drarerio.fragment.home

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.SceneHeaderFragment as BindingFragment
import app.drarerio.fragment.R
import app.drarerio.fragment.databinding.DrarerioFragmentToolsBinding
import app.drarerio.fragment.feature.tools.ui.home.binder.ToolItemBinder
import app.tools.model.ToolItem
import app.tools.model.ToolItemList
import app.torch.TorchController
import app.logging3.Logger
import app.runtime.invoke.dynamic.DynamicCalls
import app.runtime.strings.codec.impl.StringDecoder
import app.kv.KvStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import support.strings.codec.cipher.StringCipher

@Route(path = "/drarerio/fragment/tools")
class ToolsFragment : BindingFragment() {
    /** The lazy tool adapter. */
    @JvmField
    val adapterLazy = lazy {
        // Built on the first read of adapter, so the click listener is given this fragment and the
        // same adapter instance that later receives the items.
        val toolAdapter = MultiTypeAdapter()
        val toolItemBinder = ToolItemBinder()
        toolItemBinder.onItemClickListener = ItemClickListener(this, toolAdapter)
        toolAdapter.o0o0O0OO(
            ToolItem::class.java,
            toolItemBinder
        )
        toolAdapter
    }

    /**
     * Gets layout id.
     *
     * @return the layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.drarerio_fragment_tools
    }

    /**
     * Creates the tools view model, scoped to the hosting activity.
     *
     * @return the view model
     */
    override fun createViewModel(): BaseViewModel {
        val viewModelFactory: ToolsViewModelFactory =
            ToolsViewModelFactory()
        // Because the view model is scoped to requireActivity, it outlives this fragment's view,
        // and any fragment of the same activity gets the same instance; the factory creates it
        // with a ToolRepositoryImpl.
        return ViewModelProvider(requireActivity(), viewModelFactory).get(ToolsViewModel::class.java)
    }

    /** Observe view model. */
    public override fun observeViewModel() {
        super.observeViewModel()

        Logger.log(
            StringDecoder.decode(byteArrayOf(), 40),
            StringDecoder.decode(byteArrayOf(), 88) + this
        )
        val toolsViewModel = viewModel as ToolsViewModel
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and the
        // observer is registered again for each new view.
        toolsViewModel.toolsData.observe(
            viewLifecycleOwner,
            object : Observer<ToolItemList> {
                override fun onChanged(toolItemList: ToolItemList) {
                    val currentRecyclerView = (binding as DrarerioFragmentToolsBinding).recyclerView
                    // The adapter is set only when this call on the RecyclerView returns null;
                    // otherwise the RecyclerView is left as it is.
                    if (DynamicCalls.call(byteArrayOf(), 216, currentRecyclerView) == null) {
                        val recyclerView: RecyclerView = (binding as DrarerioFragmentToolsBinding).recyclerView
                        recyclerView.setAdapter(this@ToolsFragment.adapter)
                    }
                    // A new list is built for every emission, and a null items value hands the
                    // adapter an empty list.
                    val androidToolInfos = ArrayList<ToolItem>()
                    toolItemList.items?.let { androidToolInfos.addAll(it) }
                    adapter.oOoOOOO0(androidToolInfos)
                    // The whole grid is redrawn, since no per-item change is worked out.
                    adapter.notifyDataSetChanged()
                }
            })
    }

    /** Setup Views. */
    public override fun setupViews() {
        Logger.log(
            StringCipher.decode(byteArrayOf(), 227),
            StringDecoder.decode(byteArrayOf(), 110) + this
        )
    }

    override fun setupCamera() {
        KvStore.putBoolean(StringCipher.decode(byteArrayOf(), 96), false)
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 85),
            StringCipher.decode(byteArrayOf(), 204) + this
        )
        // The torch state starts as off before the CameraManager is assigned below.
        TorchController.isOn = false

        // initialize the CameraManager instance
        TorchController.cameraManager = AppContext.getAppContext()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 2)) as CameraManager
        TorchController.isOn = false
        // initialize other views
        (binding as DrarerioFragmentToolsBinding).titleBar.titleBarContainer
            .setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 79)))

        val toolbar: Toolbar = (binding as DrarerioFragmentToolsBinding).titleBar.toolbar
        // set the toolbar title
        toolbar.setTitle(StringCipher.decode(byteArrayOf(), 129))

        // set the navigation icon click listener
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // set the recyclerview layout manager
        val recyclerview: RecyclerView = (binding as DrarerioFragmentToolsBinding).recyclerView

        // A span count of 2 gives two tools per row; for example, five items fill three rows, with
        // the last row holding one item.
        val gridLayoutManager = GridLayoutManager(context, 2)
        recyclerview.setLayoutManager(gridLayoutManager)
    }

    /**
     * On destroy view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the screen turns the torch off here as well as in onStop, so either path ends
        // with it off.
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    /** Release the resources . */
    public override fun onReleaseResources() {}

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    /**
     * Gets adapter.
     *
     * @return the adapter
     */
    val adapter: MultiTypeAdapter
        get() = adapterLazy.value

    companion object {
        const val DEFAULT_POSITION = 0

        init {
            StringCipher.decode(byteArrayOf(), 216)
        }
    }
}
