/*
 * Lets this package use the shared ArrayHelpers type by its simple name.
 */
package lib.util.core.android.ext.helpers

typealias ArrayHelpers = ad.common.util.log.base.ArrayHelpers
