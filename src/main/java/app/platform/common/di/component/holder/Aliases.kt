/*
 * Gives this package the framework's AppComponentHolder under the same name.
 */
package app.platform.common.di.component.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
