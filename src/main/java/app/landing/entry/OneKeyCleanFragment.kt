/*
 * A header fragment whose view model is the activity-scoped CoolDownViewModel, shared with other
 * fragments of the same activity. Its view and data hooks are empty, and its only added member is
 * a lazily built list adapter.
 */
package app.landing.entry

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.nativead.adapter.NativeAdAdapter
import app.nativead.model.Tag
import app.core.scenes.R
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.SceneBindingPageFragment as BindingFragment
import app.list.adapter.TypeAdapter

class OneKeyCleanFragment : BindingFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_one_key_clean

    override fun initView() {

    }

    override fun initData() {
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(
            requireActivity(),
            TaskViewModelFactory()
        )[CoolDownViewModel::class.java]

    /**
     * The TypeAdapter is built on the first read of value and maps Tag items to a NativeAdAdapter
     * with an empty callback. Because it calls requireActivity, that first read must happen while
     * the fragment is attached.
     */
    val cleanViewModelHolder = lazy {

        TypeAdapter().apply {
            register(
                Tag::class,
                NativeAdAdapter(requireActivity()) {}
            )
        }
    }

    override fun onReleaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
