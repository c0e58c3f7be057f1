/*
 * Runs a scene that shows a progress number from an activity-scoped CoolDownViewModel in
 * contentView and leaves all animation playback to the shared SceneViewModel. showContent makes
 * the content visible, requests task data, puts a TaskFragment into task_layout and then plays the
 * show animation. hideContentAndPlay does the reverse before the hide animation. bindItem plays
 * the bind animation and then the finish animation once the last item is reported.
 */
package app.scenes.cooldown

import android.animation.Animator
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.text.AppLogger
import app.crash.report.FragmentCommitHelper
import app.databinding.R
import app.databinding.base.SceneFragment
import app.databinding.scene.CoolDownBinding
import app.download.Callback2
import app.download.TriAction
import app.scene.viewmodel.SceneViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.scenes.task.TaskFragment
import app.util.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class CoolDownFragment(
) : SceneFragment<CoolDownBinding, SceneViewModel>() {

    companion object {
        init {
            // Runs the decoder once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 140)
        }
    }

    /**
     * Created on first access from the activity's provider, so it is shared with other fragments
     * of that activity and must not be read before attachment, where requireActivity throws.
     */
    val coolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    /**
     * Optional visibility listener; notifyVisibility does nothing while this is null.
     */
    var tabList: Callback2<Boolean>? = null
    override val layoutId = R.layout.scenes_fragment_cool_down
    override fun createViewModel(): SceneViewModel =
        ViewModelProvider(requireActivity(), TaskViewModelFactory()).get(SceneViewModel::class.java)

    override fun hideContentAndPlay(callback: Callback2<Animator>) {
        binding.contentView.visibility = View.GONE
        viewModel.playHideAnimation(binding.animationView, callback)
    }

    override fun observeCount() {
        super.observeCount()
        // Tied to viewLifecycleOwner so updates stop with the view; a null progress value is shown
        // as the text "null" by the string template.
        coolDownViewModel.progress.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                binding.contentView.text = "$value"
            }

        })
    }

    override fun onSceneStart() {
        super.onSceneStart()
    }

    override fun setupViews() {
        val fullText = AppLogger.highlight(ooOO0.oOooO0(byteArrayOf(), 253), arrayOf<String>(), Color.parseColor(ooOO0.oOooO0(byteArrayOf(), 0)))
        binding.titleLayout.titleText.text = fullText
        viewModel.initialIndex.observe(viewLifecycleOwner, VisibilityObserver<Boolean?>(this))
        binding.toolbarBinding.backButton.setBackgroundResource(android.R.color.transparent)
        binding.toolbarBinding.toolbar.apply {
            title = viewModel.getSceneInfo().title
            this.navigationIcon = null
        }
    }

    override fun showContent(callback: Callback2<Animator>) {
        binding.contentView.visibility = View.VISIBLE
        coolDownViewModel.getTaskData()
        // A new TaskFragment instance is created on every showContent call and hosted by the child
        // manager, so it lives within this fragment.
        FragmentCommitHelper.loadFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        viewModel.playShowAnimation(binding.animationView, callback)

    }

    override fun bindItem(callback: Callback2<Animator>) {
        viewModel.playBindAnimation(binding.animationView, callback)
        viewModel.showMessage(
            coolDownViewModel.getTaskData(),
            TriAction { total, index, _ ->
                // The last item has been reached
                if (index >= total - 1) {
                    // With total 5, finish plays at index 4; with total 0, any index of zero or
                    // more triggers it.
                    viewModel.playFinishAnimation(binding.animationView, callback)
                }
            })

    }

    override fun notifyVisibility(visible: Boolean) {
        tabList?.accept(visible)
    }

    override fun onSceneEnd() {
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
