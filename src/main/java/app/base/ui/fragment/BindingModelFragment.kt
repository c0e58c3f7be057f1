/*
 * A typed binding page adding createPresenter, which gives null unless overridden.
 */
package app.base.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BindingModelFragment<B : ViewDataBinding, VM> : BindingPageFragment<B>() {

    open fun createPresenter(): ViewModel? = null
}
