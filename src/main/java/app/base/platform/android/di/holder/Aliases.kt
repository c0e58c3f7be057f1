/*
 * Lets this package name the shared AppComponentHolder type directly.
 */
package app.base.platform.android.di.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
