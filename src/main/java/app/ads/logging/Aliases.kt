/*
 * Lets this package name the log helpers' AdLogger type without its full path.
 */
package app.ads.logging

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
