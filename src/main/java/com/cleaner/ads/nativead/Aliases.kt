/*
 * Gives app.junk.executor.JunkExecutor the name NativeAdLoader in this package.
 */
package com.cleaner.ads.nativead

typealias NativeAdLoader = app.junk.executor.JunkExecutor
