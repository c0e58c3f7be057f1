/*
 * A typed binding page that adds a VM type parameter to BindingPageFragment.
 */
package app.base.ui.fragment

import androidx.databinding.ViewDataBinding

abstract class ModelBindingFragment<VM, B : ViewDataBinding> : BindingPageFragment<B>()
