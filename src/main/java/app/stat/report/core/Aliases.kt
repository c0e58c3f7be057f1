/*
 * Gives app.cache3.AnalyticsHub the local name StatReporter in this package.
 */
package app.stat.report.core

typealias StatReporter = app.cache3.AnalyticsHub
