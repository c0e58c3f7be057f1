package oooOoOOo.ooOO0.ooOO0.ooOO0

typealias oo0oo0oo = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
