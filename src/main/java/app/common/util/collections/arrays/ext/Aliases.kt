/*
 * Lets this package refer to ad.common.util.log.base.ArrayHelpers by its simple name.
 */
package app.common.util.collections.arrays.ext

typealias ArrayHelpers = ad.common.util.log.base.ArrayHelpers
