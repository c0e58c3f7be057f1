/*
 * Header fragment that shows VariantInfo rows from the activity-scoped CoolDownViewModel in a
 * vertical list. observeItems copies the items only when the model's binding() value is a
 * RedPacketFunction, and bindViews then sorts a copy and hands it to a MultiTypeAdapter built by
 * Factory, so items must be set before bindViews runs for rows to appear.
 */
package app.landing.entry

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.LandingEnvelopeBinding
import app.home.cards.HostDelayAdapter
import app.model3.VariantInfo
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import antivirus.scenes.model.RedPacketFunction
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.SceneHeaderFragment as BindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import java.util.Collections

class LandingHeaderFragment : BindingFragment() {

    //数据
    var items: List<VariantInfo>? = null

    override fun getLayoutId() = R.layout.scenes_fragment_landing_header_envelope

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), TaskViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    override fun observeItems() {
        val value = (viewModel as CoolDownViewModel).binding()
        // Any other value leaves items as they were, so an earlier list stays.
        if (value is RedPacketFunction) {
            this.items = value.items
        }
    }

    override fun bindViews() {
        (binding as LandingEnvelopeBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = lazy(Factory)
        (binding as LandingEnvelopeBinding).recyclerView.adapter = adapter.value
        items?.takeIf { it.isNotEmpty() }?.let { list ->
            val localList = ArrayList(list)
            if (localList.size > 1) {
                Collections.sort(localList)
            }
            adapter.value.items = localList
        }
        // Runs even when items are null or empty, leaving the adapter with no rows.
        adapter.value.notifyDataSetChanged()
    }

    override fun onItemsChanged() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object Factory : Function0<MultiTypeAdapter> {
        override fun invoke(): MultiTypeAdapter {
            val delegate = HostDelayAdapter()
            delegate.showDelay = true
            return MultiTypeAdapter().apply {
                register(VariantInfo::class, delegate)
            }
        }
    }

}
