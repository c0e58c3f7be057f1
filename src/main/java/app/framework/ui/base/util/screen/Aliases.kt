/*
 * Lets this package use app.common.util.ScreenMetrics as ScreenMetrics.
 */
package app.framework.ui.base.util.screen

typealias ScreenMetrics = app.common.util.ScreenMetrics
