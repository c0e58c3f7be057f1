/*
 * Here AppLogger names app.core.feature.logger.CleanupItemDelegate.
 */
package app.core.init.log

typealias AppLogger = app.core.feature.logger.CleanupItemDelegate
