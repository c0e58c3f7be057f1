/*
 * Lets this package refer to ScreenMetrics under the name ScreenUtils.
 */
package app.base.lib.core.kit.util

typealias ScreenUtils = app.common.util.ScreenMetrics
