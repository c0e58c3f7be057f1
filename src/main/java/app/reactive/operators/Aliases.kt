package app.reactive.operators

typealias CreateStream<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableCreate<T>
typealias DoFinallyStream<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally<T>
