/*
 * Gives app.cache3.AnalyticsHub the local name StatEvent in this package.
 */
package app.stats.event.model

typealias StatEvent = app.cache3.AnalyticsHub
