/*
 * Lets this package name one log level helper as LogSwitch.
 */
package app.common.kit.debug.log.level

typealias LogSwitch = app.common.log.LogLevel
