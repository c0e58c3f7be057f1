/*
 * A binding page whose viewModel is made by createViewModel on first read and then kept.
 */
package app.base.ui.fragment

import androidx.lifecycle.ViewModel

abstract class ViewModelBindingFragment<VM : ViewModel> : BindingFragment() {

    abstract fun createViewModel(): VM

    val viewModel: VM by lazy { createViewModel() }
}
