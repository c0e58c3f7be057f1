/*
 * Lets this package refer to the app's data cache as CleanupItemDelegate.
 */
package lib.base.android.framework.ui.store

typealias CleanupItemDelegate = app.cache.DataCache
