/*
 * Gives ArrayHelpers.AdLogger two names here, CompareHelper and Comparisons, both one type.
 */
package app.util.compare

typealias CompareHelper = ad.common.util.log.base.ArrayHelpers.AdLogger
typealias Comparisons = ad.common.util.log.base.ArrayHelpers.AdLogger
