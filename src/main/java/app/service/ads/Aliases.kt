/*
 * Re-exports the mediation AdContainer and AdLoader under this package for callers.
 */
package app.service.ads

typealias AdContainer = app.sdk.ads.mediation.api.AdContainer
typealias AdLoader = app.sdk.ads.mediation.api.AdLoader
