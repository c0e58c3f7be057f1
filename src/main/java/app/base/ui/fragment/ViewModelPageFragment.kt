package app.base.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * A page bound as [B] from its [getLayoutId] layout, whose view model, made once by
 * [createViewModel], is its [viewModel].
 */
abstract class ViewModelPageFragment<B : ViewDataBinding, VM : ViewModel> : BindingPageFragment<B>() {

    abstract fun createViewModel(): VM

    @get:JvmName("viewModel")
    val viewModel: VM by lazy { createViewModel() }

    fun getViewModel(): VM = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B? =
        getLayoutId().takeIf { it != 0 }?.let { DataBindingUtil.inflate(inflater, it, container, false) }
}
