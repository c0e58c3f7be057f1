/*
 * Lets this package use AdLogger from ad.common.util.log.base.ArrayHelpers directly.
 */
package app.base.ui.widget.ext.ArrayHelpers

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
