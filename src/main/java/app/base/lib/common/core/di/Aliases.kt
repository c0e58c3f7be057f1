/*
 * Lets this package refer to the shared AppComponentHolder by its simple name.
 */
package app.base.lib.common.core.di

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
