/*
 * ValueCallback is java.util.function.Consumer, so any Consumer lambda fits it.
 */
package app.common.callback

typealias Callback2<T> = app.download.Callback2<T>
typealias ValueCallback<T> = java.util.function.Consumer<T>
