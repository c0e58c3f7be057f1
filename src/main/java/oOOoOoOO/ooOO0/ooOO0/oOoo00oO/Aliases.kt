package oOOoOoOO.ooOO0.ooOO0.oOoo00oO

typealias o00O0O0_2<T> = io.reactivex.rxjava3.core.ObservableOnSubscribe<T>
typealias o0OO0O0O_2<T> = io.reactivex.rxjava3.core.ObservableEmitter<T>
typealias oO0oooo_2<T> = io.reactivex.rxjava3.core.Single<T>
typealias oOO00O0o_2<T> = io.reactivex.rxjava3.core.Observer<T>
typealias oOoOOOO0_2<T> = io.reactivex.rxjava3.core.Observable<T>
