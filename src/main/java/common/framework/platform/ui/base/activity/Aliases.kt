/*
 * Lets code in this package use app.base.BaseActivity as BaseActivity.
 */
package common.framework.platform.ui.base.activity

typealias BaseActivity = app.base.BaseActivity
