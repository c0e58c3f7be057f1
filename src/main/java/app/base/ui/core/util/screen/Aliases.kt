/*
 * Lets this package use the common ScreenMetrics utility under the same name.
 */
package app.base.ui.core.util.screen

typealias ScreenMetrics = app.common.util.ScreenMetrics
