/*
 * ListFunction<T> is RxJava 3 Observable<T>, as in streams.api.core.function.
 */
package support.list.page.provider

typealias ListFunction<T> = io.reactivex.rxjava3.core.Observable<T>
