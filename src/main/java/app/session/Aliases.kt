/*
 * Makes app.core.LogLevel reachable under the same name from this package.
 */
package app.session

typealias LogLevel = app.core.LogLevel
