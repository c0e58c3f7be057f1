/*
 * Lets code in this package use the nested logger object as AdLogger.
 */
package ArrayHelpers

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
