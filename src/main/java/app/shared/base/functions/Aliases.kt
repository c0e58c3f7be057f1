/*
 * Makes RxJava 3's functional Consumer<T> usable as Consumer<T> in this package.
 */
package app.shared.base.functions

typealias Consumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
