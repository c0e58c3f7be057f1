/*
 * EventLogger and StatHelper here both denote the same analytics hub type.
 */
package com.analytics.event.core

typealias EventLogger = app.cache3.AnalyticsHub
typealias StatHelper = app.cache3.AnalyticsHub
