package app.reactive.core

typealias Emitter<T> = io.reactivex.rxjava3.core.ObservableEmitter<T>
