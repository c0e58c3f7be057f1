/*
 * Callback2<T> here is app.download.Callback2<T> itself; its type argument passes straight
 * through.
 */
package sdk.callback

typealias Callback2<T> = app.download.Callback2<T>
