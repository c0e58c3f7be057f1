/*
 * Header fragment that inflates the default landing layout and fills its title and subtitle from a
 * CoolDownViewModel held at activity scope; its item-observation and change hooks do nothing.
 */
package app.landing.entry

import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.DefaultHeaderBinding
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.SceneHeaderFragment as BindingFragment

class DefaultHeaderFragment : BindingFragment() {

    override fun getLayoutId() = R.layout.scenes_fragment_landing_header_default

    override fun createViewModel(): BaseViewModel {
        // Scoping to requireActivity returns the model already held by the activity if one exists,
        // the same way LandingHeaderFragment obtains it.
        return ViewModelProvider(requireActivity(), TaskViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    override fun bindViews() {
        (binding as DefaultHeaderBinding).titleView.text = (viewModel as CoolDownViewModel).viewModel.title
        (binding as DefaultHeaderBinding).subtitleView.text = (viewModel as CoolDownViewModel).viewModel.subtitle
    }

    override fun observeItems() {
    }

    override fun onItemsChanged() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
