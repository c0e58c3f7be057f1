/*
 * Gives three ad manager core types short names in this package.
 */
package AdManager

typealias AppContextHolder = adsdk.ads.manager.core.AppContextHolder
typealias LogListener = adsdk.ads.manager.core.AdManager.LogListener
typealias AdParam = adsdk.ads.manager.core.AdManager.AdParam
