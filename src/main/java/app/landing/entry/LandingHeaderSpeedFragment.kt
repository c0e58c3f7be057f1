/*
 * Header fragment for the speed-boost page: it starts the header animation, fills the title and
 * description from the activity-scoped CoolDownViewModel, and can enlarge the ad container. The
 * enlargement depends on the shared data and on the CleanupSwitch singleton, both read once when
 * the views are set up.
 */
package app.landing.entry

import androidx.lifecycle.ViewModelProvider
import app.core.scenes.R
import app.core.scenes.cleanup.helper.config.CleanupSwitch
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.core.scenes.databinding.ScenesFragmentLandingHeaderSpeedBinding
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.SceneBindingPageFragment as BindingFragment
import app.util.text.codec.impl.StringDecoder

/**
 * LandingHeaderSpeedFragment 速度提升页顶部视图Fragment
 */
class LandingHeaderSpeedFragment : BindingFragment<ScenesFragmentLandingHeaderSpeedBinding>() {
    override fun getLayoutId() = R.layout.scenes_fragment_landing_header_speed

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(), TaskViewModelFactory()
        )[CoolDownViewModel::class.java]
    }

    override fun setupViews() {
        binding.animationView.apply {
            // The animation source is produced by StringDecoder at setup, then speed and repeat
            // count are set before playback starts.
            setAnimation(StringDecoder.decode(byteArrayOf(), 141))
            speed = 1.0f
            repeatCount = 1
            playAnimation()
        }

        // 设置文本
        binding.titleView.text = (viewModel as CoolDownViewModel).data.title
        binding.descView.text = (viewModel as CoolDownViewModel).data.description
        // Both conditions must hold: data type 10 and an enabled CleanupSwitch, otherwise the
        // container keeps its layout height.
        if ((viewModel as CoolDownViewModel).data.type == 10 && CleanupSwitch.getInstance().isEnabled()) {
            // 类型 10 且清理开关开启时，把容器高度设为 300
            binding.adContainer.apply {
                val params = layoutParams
                // The height is 300 raw pixels, not dp, so its physical size changes with screen
                // density.
                params.height = 300
                // Assigning the params back is what makes the view apply the new height to its
                // next layout.
                layoutParams = params
                requestLayout()
            }
        }
    }

    override fun initData() {
    }

    override fun initObservers() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
