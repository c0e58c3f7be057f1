/*
 * Lets this package use the common ScreenMetrics utility under the same name.
 */
package app.base.lib.common.core.env

typealias ScreenMetrics = app.common.util.ScreenMetrics
