/*
 * Lets this package use AppComponentHolder and ScreenMetrics under short names.
 */
package app.framework.core.base.module.di

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
typealias ScreenMetrics = app.common.util.ScreenMetrics
