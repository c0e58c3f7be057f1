/*
 * Lets this package refer to AnalyticsHub as PageStatsRecorder.
 */
package app.analytics.page.report

typealias PageStatsRecorder = app.cache3.AnalyticsHub
