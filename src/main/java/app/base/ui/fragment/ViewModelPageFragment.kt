package app.base.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/** A page bound as [B] whose view model, made once by [createViewModel], is its [viewModel]. */
abstract class ViewModelPageFragment<B : ViewDataBinding, VM : ViewModel> : BindingPageFragment<B>() {

    abstract fun createViewModel(): VM

    @get:JvmName("viewModel")
    val viewModel: VM by lazy { createViewModel() }

    fun getViewModel(): VM = viewModel
}
