/*
 * ItemBinding is ViewDataBinding and ViewHolderFactory is DataBindingUtil, both from AndroidX data
 * binding.
 */
package support.binding

typealias ItemBinding = androidx.databinding.ViewDataBinding
typealias ViewHolderFactory = androidx.databinding.DataBindingUtil
