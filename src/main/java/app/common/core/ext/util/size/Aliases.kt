/*
 * Gives one size formatter type a local name in this package.
 */
package app.common.core.ext.util.size

typealias SizeFormatter = app.format.SizeFormatter
