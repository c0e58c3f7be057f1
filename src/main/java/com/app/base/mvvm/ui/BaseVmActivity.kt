package com.app.base.mvvm.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.vm.BaseViewModel

/**
 * Activity made of a data-bound layout and a view model: [initData] runs first, then the
 * layout is bound and the view model created, then [initView] runs.
 */
abstract class BaseVmActivity : AppCompatActivity() {
    private lateinit var mBinding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()

    abstract fun createViewModel(): BaseViewModel

    fun getBinding(): ViewDataBinding = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        createViewModel()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
        }
    }
}
