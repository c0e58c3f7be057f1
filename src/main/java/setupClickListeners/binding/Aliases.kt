/*
 * Two local names for AndroidX data binding; ViewHolderFactory is DataBindingUtil itself.
 */
package setupClickListeners.binding

typealias BindingBase = androidx.databinding.ViewDataBinding
typealias ViewHolderFactory = androidx.databinding.DataBindingUtil
