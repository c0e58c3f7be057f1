/*
 * Activity base that inflates its data-binding layout in setLayout, makes this activity the
 * binding's lifecycle owner and finishes through CloseObserver when loadingState posts true. The
 * view model is built once, on first read, by createViewModel; onDestroy unbinds the binding.
 */
package app.ui.base.vm

import android.os.Bundle
import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVmFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: T

    val binding2: T
        get() = binding

    abstract fun createViewModel(): VM

    private val viewModelLazy2 = lazy {
        createViewModel()
    }
    val viewModel2: VM
        get() = viewModelLazy2.value

    @Suppress("UNCHECKED_CAST")
    override fun setLayout() {
        binding = DataBindingUtil.setContentView(this, layoutId) as T
        binding2.setLifecycleOwner(this)
        // Unless a subclass read viewModel2 earlier, this read creates the view model here, during
        // setLayout.
        viewModel2.loadingState.observe(this, CloseObserver<Boolean>(this))
    }

    /** A page's set-up steps, in this order, once its layout is set. */
    open fun onPrepareCreate(state: Bundle?) {}

    open fun initIntent(bundle: Bundle?) {}

    open fun setupViews() {}

    open fun initObservers() {}

    override fun initView(savedInstanceState: Bundle?) {
        onPrepareCreate(savedInstanceState)
        initIntent(savedInstanceState)
        setupViews()
        initObservers()
    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        binding2.unbind()
    }
}
