package oOOoOoOO.ooOO0.ooOO0.o0OoOoO.o0oooOo0.o0oooOo0

typealias o0o00o<T> = io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<T>
typealias ooOO0<T, R> = io.reactivex.rxjava3.internal.operators.single.SingleMap<T, R>
