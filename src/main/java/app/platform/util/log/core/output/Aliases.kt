/*
 * Lets this package refer to ArrayHelpers' nested AdLogger type directly.
 */
package app.platform.util.log.core.output

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
