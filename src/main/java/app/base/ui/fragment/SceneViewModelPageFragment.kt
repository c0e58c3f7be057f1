package app.base.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.vm.BaseViewModel

/** A part of a scene's result page with its typed view model (taken first) and binding. */
abstract class SceneViewModelPageFragment<VM : BaseViewModel, B : ViewDataBinding> : ModelBindingFragment<VM, B>() {

    abstract fun createViewModel(): VM

    val viewModel: VM by lazy { createViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B? =
        getLayoutId().takeIf { it != 0 }?.let { DataBindingUtil.inflate(inflater, it, container, false) }
}
