package lib.reactive.core.ext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes to a dialog's result stream. */
fun <T : Any> Observable<T>.subscribeResult(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }
