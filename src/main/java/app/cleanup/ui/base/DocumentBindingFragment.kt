package app.cleanup.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.ui.fragment.ViewModelPageFragment

/**
 * A cleanup page bound as [B] from its layout ([getLayoutId], or [getLayoutRes]) with its view model: once the
 * views are set up, its list, its observers and its event subscriptions follow; [onFirstShow] runs on its first resume.
 */
abstract class DocumentBindingFragment<B : ViewDataBinding, VM : ViewModel> : ViewModelPageFragment<B, VM>() {

    private var shown = false

    open fun getLayoutRes(): Int = 0

    override fun getLayoutId(): Int = getLayoutRes()

    open fun setupRecyclerView() {}

    open fun setupObservers() {}

    open fun subscribeEvents() {}

    open fun onDataLoaded() {}

    open fun onFirstShow() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
        subscribeEvents()
        onDataLoaded()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstShow()
        }
    }
}
