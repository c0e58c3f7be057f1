/*
 * Lets this package name two types from elsewhere by local aliases.
 */
package app.common.core.util

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
typealias ScreenMetrics = app.common.util.ScreenMetrics
