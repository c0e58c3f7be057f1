/*
 * Lets the slot package name app.ads.cache.AdLoadTask as PendingEntry.
 */
package app.ad.slot

typealias PendingEntry = app.ads.cache.AdLoadTask
