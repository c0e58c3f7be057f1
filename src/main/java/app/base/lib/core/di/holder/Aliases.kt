/*
 * Lets this package name the shared AppComponentHolder type directly.
 */
package app.base.lib.core.di.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
