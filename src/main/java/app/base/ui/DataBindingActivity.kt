/*
 * Base activity that sets its layout as content through data binding in initBinding, ties the
 * binding to itself as lifecycle owner, and releases it on destroy. The view model is created on
 * first access.
 */
package app.base.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base2.ApiViewModel
import app.base2.BaseActivity

abstract class DataBindingActivity<T : ViewDataBinding, VM : ApiViewModel> :
    BaseActivity() {

    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so this throws if initBinding never ran.
        binding.unbind()
        binding.lifecycleOwner = null
    }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

}
