/*
 * Re-exports app.base.BaseActivity as BaseActivity in this page package.
 */
package app.common.ui.base.page.activity

typealias BaseActivity = app.base.BaseActivity
