/*
 * Lets code in this package name app.core.util.DimenUtils as DimenUtils.
 */
package tools.ui.common.dimen

typealias DimenUtils = app.core.util.DimenUtils
