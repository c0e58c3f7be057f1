package oOOoOoOO.ooOO0.ooOO0.o0oooOo0

typealias o0oooOo0_2<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
typealias oOoOo<T> = io.reactivex.rxjava3.functions.Consumer<T>
typealias oOoo00oO<T1, T2> = io.reactivex.rxjava3.functions.BiConsumer<T1, T2>
