/*
 * Lets this package use the app's DimenUtils under the name SizeUtils.
 */
package lib.ui.size.ext

typealias SizeUtils = app.core.util.DimenUtils
