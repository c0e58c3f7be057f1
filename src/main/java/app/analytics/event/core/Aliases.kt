/*
 * Lets this package use AppSdk under the name AppInfo.
 */
package app.analytics.event.core

typealias AppInfo = app.cache3.AppSdk
