/*
 * Lets this package name app.core.LogLevel simply as LogLevel.
 */
package app.ad.media

typealias LogLevel = app.core.LogLevel
