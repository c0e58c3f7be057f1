/*
 * Gives local names to AndroidX lifecycle types: LifecycleOwner three times, Lifecycle,
 * ViewModelProvider twice, and MutableLiveData of Any as Flow. It also names a tab-container
 * binding.
 */
package app.lifecycle2

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
typealias ListDefaults = app.ad.databinding2.binding.FragmentTabContainerBinding
typealias ScopeLifecycle = androidx.lifecycle.Lifecycle
typealias EventOwner = androidx.lifecycle.LifecycleOwner
typealias RecycledConfirmDialogCallback = androidx.lifecycle.LifecycleOwner
typealias Flow = androidx.lifecycle.MutableLiveData<Any>
typealias ViewModelProvider = androidx.lifecycle.ViewModelProvider
typealias ViewModelProvider2 = androidx.lifecycle.ViewModelProvider
