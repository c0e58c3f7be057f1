/*
 * Lets this package use the common ScreenMetrics utility under the same name.
 */
package app.base.screen

typealias ScreenMetrics = app.common.util.ScreenMetrics
