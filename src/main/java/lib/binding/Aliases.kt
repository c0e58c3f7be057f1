/*
 * Gives this package short names for ViewDataBinding and DataBindingUtil.
 */
package lib.binding

typealias ItemBinding = androidx.databinding.ViewDataBinding
typealias ViewHolderFactory = androidx.databinding.DataBindingUtil
