/*
 * Lets this package use AppComponentHolder and app.base.BaseActivity by their simple names.
 */
package app.base.module.core

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
typealias BaseActivity = app.base.BaseActivity
