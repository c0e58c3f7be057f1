/*
 * Gives app.core short names for five outside types; SdkConfig denotes SdkConfig2, and Module
 * passes its type parameter through.
 */
package app.core

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
typealias AppContextHolder = adsdk.ads.manager.core.AppContextHolder
typealias Module<T> = androidx.startup.Initializer<T>
typealias ScreenMetrics = app.common.util.ScreenMetrics
typealias SdkConfig = app.core.SdkConfig2
