/*
 * Lets this package refer to CleanupItemDelegate as PointItem.
 */
package app.point.item

typealias PointItem = app.manager.adapter.CleanupItemDelegate
