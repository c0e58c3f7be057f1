/*
 * Makes AppComponentHolder available in this package under the name ComponentHolder.
 */
package framework.base.core.di

typealias ComponentHolder = base.framework.common.core.app.application.AppComponentHolder
