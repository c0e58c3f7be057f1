/*
 * Makes app.core.util.DimenUtils available in this package by the same name.
 */
package common.ui.display.size

typealias DimenUtils = app.core.util.DimenUtils
