package app.lifecycle2

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
typealias ListDefaults = app.ad.databinding2.binding.FragmentTabContainerBinding
typealias O000O00 = androidx.lifecycle.ViewModelProvider
typealias o00oO000 = androidx.lifecycle.ViewModelStore
typealias oOo0oooO = androidx.lifecycle.ViewModel
typealias oOooO0OO<T> = androidx.lifecycle.LiveData<T>
typealias oo00oOo<T> = androidx.lifecycle.MutableLiveData<T>
typealias oo0oOoOO_2 = androidx.lifecycle.LifecycleOwner
typealias oooOO00O<T> = androidx.lifecycle.Observer<T>
typealias ScopeLifecycle = androidx.lifecycle.Lifecycle
typealias EventOwner = androidx.lifecycle.LifecycleOwner
typealias RecycledConfirmDialogCallback = androidx.lifecycle.LifecycleOwner
typealias Flow = androidx.lifecycle.MutableLiveData<Any>
typealias ViewModelProvider = androidx.lifecycle.ViewModelProvider
typealias ViewModelProvider2 = androidx.lifecycle.ViewModelProvider
