package app.base.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.vm.BaseViewModel

/** A part of a scene's result page with its typed binding, sharing the scene's view model. */
abstract class SceneBindingPageFragment<B : ViewDataBinding> : BindingPageFragment<B>() {

    abstract fun createViewModel(): BaseViewModel

    @get:JvmName("viewModel")
    val viewModel: BaseViewModel by lazy { createViewModel() }

    @Suppress("UNCHECKED_CAST")
    fun <VM : BaseViewModel> getViewModel(): VM = viewModel as VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B? =
        getLayoutId().takeIf { it != 0 }?.let { DataBindingUtil.inflate(inflater, it, container, false) }
}
