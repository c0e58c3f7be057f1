/*
 * Gives one screen metrics type a local name in this package.
 */
package app.common.base.framework.util.screen

typealias ScreenMetrics = app.common.util.ScreenMetrics
