/*
 * Shows a two-column grid of tools whose ToolsViewModel is scoped to the host activity. A lazily
 * built TaskAdapter renders ToolItem entries through a CleanupMenuAdapter, whose clicks go to
 * ItemClickListener. setupCameraAndToolbar resets TorchController with the camera service and
 * styles the toolbar. observeViewModel attaches the adapter when needed and replaces its items
 * each time toolsData emits. Stopping the fragment or destroying its view turns the torch off and
 * refreshes the adapter.
 */
package app.drarerio.fragment.home

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.TypedViewModelFragment as BindingFragment
import app.context.AppContext
import app.drarerio.fragment.R
import app.drarerio.fragment.databinding.DrarerioFragmentToolsBinding
import app.cleanup.menu.CleanupMenuAdapter
import app.tools.model.ToolItemList as ToolCategory
import app.tools.model.ToolItem
import app.torch.TorchController
import base.framework.common.core.support.log.Logger
import tools.text.codec.outline.Outlines as HiddenCall
import tools.text.codec.decoder.StringDecoder
import app.widget.adapter.TaskAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import tools.text.codec.decoder.StringDecoder as TextDecoder

@Route(path = "/drarerio/fragment/tab_home")
class TabHomeFragment : BindingFragment() {

    /**
     * The adapter is built on the first getAdapter call. Kotlin's default synchronized lazy runs
     * the initializer at most once.
     */
    val adapterLazy = lazy(ViewModelInitializer())

    /**
     * Acts as the lazy initializer and also as the handle that listeners use to reach this
     * fragment and its view model.
     */
    inner class ViewModelInitializer : () -> TaskAdapter {
        val fragment: BindingFragment
            get() = this@TabHomeFragment

        override fun invoke(): TaskAdapter {
            val adapter = TaskAdapter()
            val type = CleanupMenuAdapter()
            type.itemClickListener = ItemClickListener(this, adapter)
            adapter.loadingState(ToolItem::class.java, type)
            return adapter
        }
    }

    override fun getLayoutId(): Int =
        R.layout.drarerio_fragment_tools

    override fun setupCameraAndToolbar() {
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 166),
            StringDecoder.decode(byteArrayOf(), 84) + this
        )
        // torchOn is cleared both before and after the camera manager is replaced, so the
        // controller starts off with the new manager.
        TorchController.torchOn = false
        TorchController.cameraManager = AppContext.getAppContext()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 2)) as CameraManager?
        TorchController.torchOn = false

        val fragmentToolsBinding = this.binding as DrarerioFragmentToolsBinding

        val toolbarType = fragmentToolsBinding.toolbarToolbar

        toolbarType.toolbar.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 134)))

        val toolbar = toolbarType.titleBar
        toolbar.title = TextDecoder.decode(byteArrayOf(), 147)
        // Back navigation goes to the host activity. The safe call does nothing once the fragment
        // is detached.
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        val resourceId = null
        toolbar.setNavigationIcon(resourceId)

        val rvToolslist = fragmentToolsBinding.rvToolslist
        // Two cells per row. The adapter itself is attached later, in observeViewModel.
        rvToolslist.layoutManager =
            GridLayoutManager(context, 2)

    }

    override fun onPostInit() {
        Logger.log(TextDecoder.decode(byteArrayOf(), 69), StringDecoder.decode(byteArrayOf(), 78) + this)
    }

    override fun <VM : BaseViewModel> createViewModel(): VM {
        val fragmentActivity: FragmentActivity = requireActivity()
        val factory = ToolsViewModelFactory()
        // Because the activity is the store owner, the provider returns the same ToolsViewModel
        // for this activity even when this fragment is recreated.
        return ViewModelProvider(fragmentActivity as ViewModelStoreOwner, factory).get(ToolsViewModel::class.java) as VM
    }

    override fun observeViewModel() {
        super.observeViewModel()
        Logger.log(StringDecoder.decode(byteArrayOf(), 189), TextDecoder.decode(byteArrayOf(), 142) + this)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // binding is not read after onDestroyView.
        getViewModel<ToolsViewModel>().toolsData.observe(viewLifecycleOwner, object : Observer<ToolCategory> {
            override fun onChanged(selectedTool: ToolCategory) {

                var rvToolslist = (binding as DrarerioFragmentToolsBinding).rvToolslist

                // Attach the adapter when the check on the list yields null
                if (HiddenCall.call(byteArrayOf(), 80, rvToolslist) == null) {

                    val mAdapterHome = this@TabHomeFragment.getAdapter()
                    rvToolslist = (binding as DrarerioFragmentToolsBinding).rvToolslist
                    rvToolslist.setAdapter(mAdapterHome)
                }
                // Copying into a fresh list turns a null items field into an empty grid. For
                // example, three tools give three cells and null gives zero.
                var typeList: MutableList<ToolItem?> = ArrayList<ToolItem?>()
                val childList = selectedTool.items
                if (childList != null) {
                    typeList.addAll(childList)
                }
                this@TabHomeFragment.getAdapter().setItems(typeList)
                // Redraws every cell after the item list is replaced.
                this@TabHomeFragment.getAdapter().notifyDataSetChanged()

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is turned off here and again in onStop, so it does not stay lit after the
        // fragment leaves the screen.
        TorchController.disableTorch()

        // Calling getAdapter here also creates the adapter if it was never built.
        getAdapter().notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.disableTorch()

        getAdapter().notifyDataSetChanged()
    }

    /**
     * Every call returns the single adapter held by adapterLazy.
     */
    fun getAdapter(): TaskAdapter {
        return adapterLazy.value
    }

    override fun initData() {}
}
