/*
 * Makes the log base ArrayHelpers type usable in this package by name.
 */
package app.ext.lang.util.common.helpers

typealias ArrayHelpers = ad.common.util.log.base.ArrayHelpers
