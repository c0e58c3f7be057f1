/*
 * Re-exports the framework's AppComponentHolder under the same simple name here.
 */
package app.core.di.inject.component.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
