/*
 * InfoCallback<T> is Callback2<T> with the same type argument, so values of either type are
 * interchangeable.
 */
package app.tools.common.callback

typealias InfoCallback<T> = app.download.Callback2<T>
