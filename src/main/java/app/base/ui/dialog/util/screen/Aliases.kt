/*
 * Lets this package refer to ScreenMetrics by its simple name.
 */
package app.base.ui.dialog.util.screen

typealias ScreenMetrics = app.common.util.ScreenMetrics
