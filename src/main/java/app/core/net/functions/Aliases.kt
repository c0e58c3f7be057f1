/*
 * Lets network code use RxJava 3's Consumer under a local name.
 */
package app.core.net.functions

typealias Consumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
