/*
 * Names the core logger's NightModeRetryPolicy as NightModeWatcher within this package.
 */
package app.log.logger.nightmode

typealias NightModeWatcher = app.core.feature.logger.nightmode.NightModeRetryPolicy
