/*
 * Lets this package name the shared AppComponentHolder type directly.
 */
package app.base.lib.common.core.app

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
