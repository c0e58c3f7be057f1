/*
 * Two names in this package, EventReporter and EventTracker, both mean AnalyticsHub.
 */
package app.storage.scan

typealias EventReporter = app.cache3.AnalyticsHub
typealias EventTracker = app.cache3.AnalyticsHub
