/*
 * Lets this package name app.image.config.AdCache as AdCache.
 */
package app.ad.sdk.image.config

typealias AdCache = app.image.config.AdCache
