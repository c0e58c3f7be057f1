/*
 * Gives app.cache.scan.ScanCache the name NativeAdCache in this cache package.
 */
package com.cleaner.ads.nativead.cache

typealias NativeAdCache = app.cache.scan.ScanCache
