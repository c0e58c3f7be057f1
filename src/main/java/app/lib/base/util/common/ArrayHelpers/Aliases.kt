/*
 * Makes the ad logging package's AdLogger reachable here by its simple name.
 */
package app.lib.base.util.common.ArrayHelpers

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
