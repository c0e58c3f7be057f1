/*
 * The same AdCache name as in the image config package, for this package.
 */
package app.ad.sdk.load.config

typealias AdCache = app.image.config.AdCache
