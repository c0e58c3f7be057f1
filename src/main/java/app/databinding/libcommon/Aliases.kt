/*
 * Second names for the base fragment and view model; each alias is the same type, not a subclass.
 */
package app.databinding.libcommon

typealias BaseBindingFragment = app.base.ui.fragment.ViewModelFragment
typealias BaseViewModel = app.ui.base.vm.BaseViewModel
