/*
 * Configurer<T> is Callback2<T> under another name, with the same type argument.
 */
package app.function

typealias Configurer<T> = app.download.Callback2<T>
