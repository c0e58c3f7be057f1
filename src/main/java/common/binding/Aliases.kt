/*
 * Lets code in this package use ViewDataBinding as ItemBinding.
 */
package common.binding

typealias ItemBinding = androidx.databinding.ViewDataBinding
