package app.main.scenes.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.download.Callback2
import app.main.scenes.databinding.SceneJunkBinding
import app.ui.base.vm.BaseViewModel

/**
 * Base of a scene page that plays its scene in stages: it inflates its layout's binding [B], makes its view model,
 * sets up its views, observers and data, then shows the scene's result part, runs the scene's work and ends it,
 * each stage once the one before has ended; at the end it tells the page it is shown, done.
 */
abstract class SceneStageFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    private var viewModel: BaseViewModel? = null

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    fun requireBinding(): B = binding!!

    fun requireViewModel(): BaseViewModel = viewModel!!

    open fun initView() {}

    open fun observeViewModel() {}

    open fun initData() {}

    abstract fun onSceneResult(state: Callback2<Boolean>)

    abstract fun onSceneStart(state: Callback2<Boolean>)

    /** The last stage: the scene's end. */
    abstract fun observeViewModel(state: Callback2<Boolean>)

    /** Told true once the scene has been played. */
    open fun onVisibilityChanged(visible: Boolean) {}

    open fun onReleaseResources() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        initView()
        observeViewModel()
        initData()
        onSceneResult(nextStage {
            onSceneStart(nextStage {
                observeViewModel(nextStage { onVisibilityChanged(true) })
            })
        })
    }

    // Goes on once, while the page still has its view.
    private fun nextStage(next: () -> Unit): Callback2<Boolean> = object : Callback2<Boolean> {
        private var done = false

        override fun accept(value: Boolean) {
            if (done || view == null) return
            done = true
            next()
        }
    }

    override fun onDestroyView() {
        onReleaseResources()
        super.onDestroyView()
        binding = null
    }
}

/** The base under the name the junk scene page extends it, with that page's binding. */
typealias BaseSceneFragment = SceneStageFragment<SceneJunkBinding>
