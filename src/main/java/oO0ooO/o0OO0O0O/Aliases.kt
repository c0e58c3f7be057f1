package oO0ooO.o0OO0O0O

typealias o0OO0O0O_2 = androidx.databinding.ViewDataBinding
typealias oO0ooO_2<T> = androidx.databinding.ObservableField<T>
typealias oo0oo0oo = androidx.databinding.DataBindingUtil
