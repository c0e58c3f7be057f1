/*
 * Makes app.common.util.ScreenMetrics available in this package by the same name.
 */
package core.base.ui.util.screen

typealias ScreenMetrics = app.common.util.ScreenMetrics
