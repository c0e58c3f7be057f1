/*
 * Makes the core CleanupItemDelegate type usable under this package's name.
 */
package app.main.feature.cleanup.point.item

typealias CleanupItemDelegate = app.core.feature.cleanup.ui.point.CleanupItemDelegate
