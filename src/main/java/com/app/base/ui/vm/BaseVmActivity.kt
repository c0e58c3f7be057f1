package com.app.base.ui.vm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * Activity made of a data-bound layout and a view model: [setupWindow] runs first, then the layout is bound and
 * the view model created, then [initView] runs.
 */
abstract class BaseVmActivity : AppCompatActivity() {
    lateinit var binding: ViewDataBinding
    lateinit var viewModel: ViewModel

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): ViewModel

    abstract fun initView(bundle: Bundle?)

    open fun setupWindow() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = createViewModel()
        initView(savedInstanceState)
    }
}
