/*
 * Re-exports the nested ArrayHelpers.AdLogger type as AdLogger in this package.
 */
package app.common.util.ArrayHelpers

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
