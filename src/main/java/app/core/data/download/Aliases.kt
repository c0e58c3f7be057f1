/*
 * Here AppInfo<T> is another name for the generic app.download.Callback2<T>.
 */
package app.core.data.download

typealias AppInfo<T> = app.download.Callback2<T>
