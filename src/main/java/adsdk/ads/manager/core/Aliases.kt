/*
 * Shorter Kotlin names for two types nested inside the AdManager class.
 */
package adsdk.ads.manager.core

typealias AdContainer2 = adsdk.ads.manager.core.AdManager.AdContainer2
typealias AdParam = adsdk.ads.manager.core.AdManager.AdParam
