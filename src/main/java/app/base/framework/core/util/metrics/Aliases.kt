/*
 * Lets code in this package use AppComponentHolder and ScreenMetrics unqualified.
 */
package app.base.framework.core.util.metrics

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
typealias ScreenMetrics = app.common.util.ScreenMetrics
