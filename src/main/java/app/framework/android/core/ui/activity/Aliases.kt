/*
 * Lets this package refer to app.base.BaseActivity as BaseActivity.
 */
package app.framework.android.core.ui.activity

typealias BaseActivity = app.base.BaseActivity
