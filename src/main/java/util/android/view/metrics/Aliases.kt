/*
 * Lets code in this package name app.core.util.DimenUtils as DimenUtils.
 */
package util.android.view.metrics

typealias DimenUtils = app.core.util.DimenUtils
