/*
 * Here TD is another name for app.cache3.AnalyticsHub.
 */
package app.core.base.util

typealias TD = app.cache3.AnalyticsHub
