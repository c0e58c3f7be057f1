/*
 * Makes the shared AdLogger type reachable by its simple name in this helper package.
 */
package app.ads.logging.core.util.helper

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
