/*
 * Re-exports app.base.BaseActivity as BaseActivity in this ui package.
 */
package app.core.common.base.ui.activity

typealias BaseActivity = app.base.BaseActivity
