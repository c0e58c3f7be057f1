/*
 * Lets this package refer to DataBindingUtil under the name BaseBinding.
 */
package app.binding

typealias BaseBinding = androidx.databinding.DataBindingUtil
