/*
 * Makes app.core.util.DimenUtils available in this package by the same name.
 */
package common.util.ui.dimen

typealias DimenUtils = app.core.util.DimenUtils
