/*
 * Makes RxJava 3's Observable available in this package as ListFunction.
 */
package core.function

typealias ListFunction<T> = io.reactivex.rxjava3.core.Observable<T>
