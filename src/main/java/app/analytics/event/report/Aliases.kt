/*
 * Makes the EventReporter from app.report reachable by its simple name in this package.
 */
package app.analytics.event.report

typealias EventReporter = app.report.EventReporter
