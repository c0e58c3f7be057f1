/*
 * AppComponentHolder names the application-level holder object, and PageOwner names BaseActivity.
 */
package base.core.app

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
typealias PageOwner = app.base.BaseActivity
