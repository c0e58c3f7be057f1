/*
 * Fragment base that inflates a data-binding layout in createView, gives the binding the view's
 * lifecycle and registers the view-model observers each time a view is created. The view model is
 * built once, on first read, by createViewModel and is reachable as viewModel or viewModel2.
 * onDestroyView unbinds the binding and clears its lifecycle owner when one was inflated.
 */
package app.ui.base.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {
    lateinit var binding: T
    val binding2: T
        get() = binding

    abstract fun createViewModel(): VM

    private val viewModelLazy = lazy {
        createViewModel()
    }
    val viewModel2: VM
        get() = viewModelLazy.value

    val viewModel: VM
        get() = viewModel2

    open fun observeViewModel() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view gets a fresh pair rather than duplicates.
        viewModel2.loadingState.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                if (value as Boolean) {
                    activity?.finish()
                }
            }
        })
        viewModel2.dataList.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                dismissLoading()
            }
        })
    }

    abstract val layoutId: Int

    /** A page's list, then its views, once the view is ready; [onReset] for a page that starts over. */
    open fun setupRecycler() {}

    open fun setupViews() {}

    open fun onReset() {}

    override fun initView() {
        setupRecycler()
        setupViews()
    }

    override fun initData() {}

    @Suppress("UNCHECKED_CAST")
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false, so the returned root is not added to container here.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false) as T
        return binding2.root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding2 reads the lateinit binding, so createView must have run inside
        // super.onCreateView before this line, or the read throws.
        binding2.setLifecycleOwner(viewLifecycleOwner)
        observeViewModel()
        return view
    }

    override fun getThemeResId(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check skips cleanup when no view was ever inflated, where reading binding would
        // throw.
        if (this::binding.isInitialized) {
            binding.run {
                unbind()
                setLifecycleOwner(null)
            }
        }
    }

    override fun onReleaseResources() {}
}
