package oOOoOoOO.ooOO0.ooOO0.o0OoOoO.o0oooOo0.oOoOo

typealias o00oOOO0_2<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableJust<T>
typealias oO0ooO_2<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableError<T>
