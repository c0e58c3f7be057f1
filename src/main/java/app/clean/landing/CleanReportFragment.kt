/*
 * Shows the name of the first cleanup result held by the activity-scoped CoolDownViewModel, and
 * runs that result's cleanup through CleanupLauncher when tapped. initData reads the id once and
 * the click listener captures it, so later changes to resultIds don't reach the listener.
 */
package app.clean.landing

import androidx.lifecycle.ViewModelProvider

import app.core.scenes.R
import app.core.scenes.cleanup.helper.CleanupLauncher
import app.core.scenes.databinding.ScenesFragmentLandingContentReportBinding
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.store.mmkv.CacheHelper
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.SceneBindingPageFragment as BindingFragment

class CleanReportFragment : BindingFragment<ScenesFragmentLandingContentReportBinding>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_report

    override fun initView() {
    }

    override fun initData() {
        // This is null when resultIds is null. A non-null but empty list throws here, so the list
        // must be filled before this fragment loads its data.
        val clickedId = getViewModel<CoolDownViewModel>().cleanupHelper
            .resultIds
            ?.get(0)

        val message = clickedId?.let {
            getViewModel<CoolDownViewModel>().cleanupHelper.getNameById(it)
        }

        binding.tvReport.text = message

        binding.tvReport.setOnClickListener {

            // Only id 19 clears all CacheHelper entries, and that happens before the launch call.
            if (clickedId == 19) {
                CacheHelper.clearAll()
            }
            if (clickedId != null) {
                CleanupLauncher.instance
                    .launch(requireContext(), clickedId)
            }
        }
    }

    /**
     * Scoping to the activity gives every fragment in it the same CoolDownViewModel and
     * cleanupHelper.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(
            requireActivity(),
            TaskViewModelFactory()
        )[CoolDownViewModel::class.java]

    override fun onReleaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
