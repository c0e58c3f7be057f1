package oOOoOoOO.ooOO0.ooOO0.ooOO0

typealias oOO00oo0_2 = io.reactivex.rxjava3.android.MainThreadDisposable
