package app.reactive.functions

typealias StreamAction = io.reactivex.rxjava3.functions.Action
typealias ValueConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
