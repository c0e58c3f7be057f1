/*
 * Header fragment for the clean page, showing the title and description from CoolDownViewModel.
 * The view model is scoped to the activity, so every fragment of that activity that asks for it
 * gets the same instance and data.
 */
package app.landing.entry

import androidx.lifecycle.ViewModelProvider
import app.core.scenes.R
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.core.scenes.databinding.ScenesFragmentLandingHeaderCleanBinding
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.SceneBindingPageFragment as BindingFragment

/**
 * LandingHeaderCleanFragment 清理页顶部视图Fragment
 */
class LandingHeaderCleanFragment : BindingFragment<ScenesFragmentLandingHeaderCleanBinding>() {
    override fun getLayoutId() = R.layout.scenes_fragment_landing_header_clean

    override fun createViewModel(): BaseViewModel {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while attached.
        return ViewModelProvider(
            requireActivity(), TaskViewModelFactory()
        )[CoolDownViewModel::class.java]
    }

    override fun setupViews() {
        // 设置文本
        binding.titleView.text = (viewModel as CoolDownViewModel).data.title
        // Both casts rely on createViewModel having returned a CoolDownViewModel; any other type
        // throws ClassCastException.
        binding.descView.text = (viewModel as CoolDownViewModel).data.description
    }

    override fun initData() {
    }

    override fun initObservers() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
