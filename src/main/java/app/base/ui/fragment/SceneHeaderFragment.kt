package app.base.ui.fragment

import android.os.Bundle
import android.view.View
import app.ui.base.vm.BaseViewModel

/**
 * A part of a scene's result page: shares the scene's view model with its activity, reads what it
 * shows ([observeItems], [observeDuration]) before its views are bound, and fills the rest in
 * [renderContent].
 */
abstract class SceneHeaderFragment : BindingFragment() {

    abstract fun createViewModel(): BaseViewModel

    val viewModel: BaseViewModel by lazy { createViewModel() }

    open fun observeItems() {}

    open fun observeDuration() {}

    open fun renderContent() {}

    open fun onItemsChanged() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeItems()
        observeDuration()
        super.onViewCreated(view, savedInstanceState)
        renderContent()
        onItemsChanged()
    }
}
