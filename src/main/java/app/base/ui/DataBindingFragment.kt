/*
 * Fragment version of the data-binding base. It inflates layoutId in onCreateView, observes
 * through the view's lifecycle and releases the binding when the view is destroyed. The view model
 * is created on first access.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base2.ApiViewModel
import app.base2.BaseLoadingFragment

abstract class DataBindingFragment<T : ViewDataBinding, VM : ApiViewModel> :
    BaseLoadingFragment() {

    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Using the view's lifecycle rather than the fragment's lets observers stop when the view
        // is destroyed, even while the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check avoids UninitializedPropertyAccessException when binding was never assigned.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

    abstract fun createViewModel(): VM

    abstract val layoutId: Int

}
