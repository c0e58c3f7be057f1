/*
 * Lets this package name the shared AppComponentHolder type directly.
 */
package app.base.inject.core.component.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
