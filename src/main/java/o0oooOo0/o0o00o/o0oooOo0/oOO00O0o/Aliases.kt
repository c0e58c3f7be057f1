package o0oooOo0.o0o00o.o0oooOo0.oOO00O0o

typealias o0oooOo0_2<T> = io.reactivex.rxjava3.functions.Consumer<T>
