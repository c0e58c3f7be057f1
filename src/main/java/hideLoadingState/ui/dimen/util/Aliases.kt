/*
 * Makes app.core.util.DimenUtils available in this package by the same name.
 */
package hideLoadingState.ui.dimen.util

typealias DimenUtils = app.core.util.DimenUtils
