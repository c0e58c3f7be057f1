/*
 * Makes the EventReporter from app.report available here under its own simple name.
 */
package app.ads.popup.stats

typealias EventReporter = app.report.EventReporter
