package app.core.main.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.download.Callback2
import app.ui.base.vm.BaseViewModel

/**
 * Base of a scene-flow page (one step of a check flow). It inflates its layout's binding, makes its view
 * model, sets up the views, observers and data, then runs the scene: prepare, enter animation, load
 * (the page's work), each once the one before reports true, and at the end tells the page it is shown.
 */
abstract class SceneFragment<B : ViewDataBinding> : Fragment() {

    private var sceneBinding: ViewDataBinding? = null
    private var sceneViewModel: BaseViewModel? = null

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = sceneBinding as T

    @Suppress("UNCHECKED_CAST")
    fun <T> getViewModel(): T = sceneViewModel as T

    open fun initView() {}

    open fun bindObservers() {}

    open fun initData() {}

    open fun initializeComponents(takeStep: Callback2<Boolean>) = takeStep.accept(true)

    open fun onEnterAnimation(callback: Callback2<Boolean>) = callback.accept(true)

    open fun onLoadItems(callback: Callback2<Boolean>) = callback.accept(true)

    open fun onVisibilityChanged(isVisible: Boolean) {}

    open fun onReleaseResources() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        sceneBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sceneViewModel = createViewModel()
        initView()
        bindObservers()
        initData()
        initializeComponents(nextStep {
            onEnterAnimation(nextStep {
                onLoadItems(nextStep { onVisibilityChanged(true) })
            })
        })
    }

    // Goes on once, on the first true, while the page still has its view.
    private fun nextStep(next: () -> Unit): Callback2<Boolean> = object : Callback2<Boolean> {
        private var done = false

        override fun accept(value: Boolean) {
            if (!value || done || view == null) return
            done = true
            next()
        }
    }

    override fun onDestroyView() {
        onReleaseResources()
        super.onDestroyView()
        sceneBinding = null
    }
}
