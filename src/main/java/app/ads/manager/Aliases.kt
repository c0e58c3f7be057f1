/*
 * Brings the ad SDK's AdManager into this package under the same name.
 */
package app.ads.manager

typealias AdManager = adsdk.ads.manager.core.AdManager
