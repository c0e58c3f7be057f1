/*
 * Gives the nested AdLogger of ArrayHelpers a short name in this package.
 */
package app.shared.support.ext.common.helpers

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
