/*
 * Gives this package the download package's Callback2 type under the same simple name.
 */
package app.ads.core.callback

typealias Callback2 = app.main.core.download.Callback2
