/*
 * Gives three ad manager core types short names under app.ad.core.AdManager.
 */
package app.ad.core.AdManager

typealias AdErrorInfo = adsdk.ads.manager.core.AdErrorInfo
typealias AdParam = adsdk.ads.manager.core.AdManager.AdParam
typealias LogListener = adsdk.ads.manager.core.AdManager.LogListener
