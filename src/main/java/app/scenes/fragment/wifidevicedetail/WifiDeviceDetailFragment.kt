/*
 * Shows a list of parcelable items taken from the fragment's arguments in a RecyclerView, through
 * a MultiTypeAdapter that draws ExpressAdManager items with WifiDeviceDetailDelegate. The view
 * model is a HomeViewModel scoped to the host activity. initViews gives the list a vertical linear
 * layout, and showDeviceList attaches the adapter and loads the items.
 */
package app.scenes.fragment.wifidevicedetail

import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.HomeViewModelFactory
import com.app.scenes.R
import com.app.scenes.databinding.NetworkCheckDetailBinding
import com.app.scenes.model.ExpressAdManager
import app.home.cards.WifiDeviceDetailDelegate
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.ViewModelFragment as BindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

@Route(path = "/scenes/fragment/wifi_device_detail")
class WifiDeviceDetailFragment : BindingFragment() {

    companion object {
        init {
            ooOO0.oOooO0(byteArrayOf(), 128)
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_network_check_detail

    override fun createViewModel(): BaseViewModel {
        // 使用a HomeViewModel
        val koltin = HomeViewModel::class.java
        // Obtain ViewModel using the ViewModelProvider and HomeViewModelFactory
        val owner = requireActivity()
        val factory = HomeViewModelFactory()
        // Scoping the provider to the activity makes fragments of the same activity share one
        // HomeViewModel; the factory is used only when none exists yet.
        return ViewModelProvider(owner, factory).get(koltin)
    }

    // 使用Lazy实现单例模式
    val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        // Built on first access of adapter, then kept for the life of this fragment instance.
        MultiTypeAdapter().apply {
            // Only ExpressAdManager is registered, so every item in the list must be of that type.
            register(ExpressAdManager::class,
                WifiDeviceDetailDelegate()
            )
        }
    }

    val adapter: MultiTypeAdapter
        get() = adapterLazy.value

    override fun initViews() {
        // 设置标题
        activity?.setTitle(ooOO0.oOooO0(byteArrayOf(), 234))

        (binding as NetworkCheckDetailBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun showDeviceList() {
        val wifiDeviceList = arguments?.getParcelableArrayList<Parcelable>(ooOO0.oOooO0(byteArrayOf(), 59))
        // If the argument is missing, the list shown is left as it was.
        if (wifiDeviceList!=null) {
            // 配置适配器
            if ((binding as NetworkCheckDetailBinding).recyclerView.adapter == null) {
                (binding as NetworkCheckDetailBinding).recyclerView.adapter = adapter
            }
            adapter.items = wifiDeviceList
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onSetupComplete() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
