/*
 * Makes app.core.util.DimenUtils available in this package by the same name.
 */
package hideLoadingState.common.ui.util

typealias DimenUtils = app.core.util.DimenUtils
