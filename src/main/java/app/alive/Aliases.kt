/*
 * Lets this package refer to AnalyticsHub by the name Analytics.
 */
package app.alive

typealias Analytics = app.cache3.AnalyticsHub
