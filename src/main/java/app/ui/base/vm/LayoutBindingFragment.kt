package app.ui.base.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.base.BaseDialogFragment

/**
 * [BindingFragment] as its pages see it when they name neither the binding nor the view model type:
 * the page gives its layout id and creates its view model, and reads both back untyped.
 */
abstract class LayoutBindingFragment : BaseDialogFragment() {
    private lateinit var binding: ViewDataBinding

    private val viewModelLazy = lazy {
        createViewModel()
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    fun getBinding(): ViewDataBinding = binding

    fun getViewModel(): BaseViewModel = viewModelLazy.value

    open fun observeViewModel() {
        getViewModel().loadingState.observe(viewLifecycleOwner, Observer { value ->
            if (value) {
                activity?.finish()
            }
        })
        getViewModel().dataList.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
