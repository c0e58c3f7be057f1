/*
 * Gives one download callback type a local name in this package.
 */
package app.common.download.callback

typealias Callback2 = app.main.core.download.Callback2
