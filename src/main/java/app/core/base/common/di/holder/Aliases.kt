/*
 * Re-exports the framework's AppComponentHolder under the same simple name here.
 */
package app.core.base.common.di.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
