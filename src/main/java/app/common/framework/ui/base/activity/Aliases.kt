/*
 * Gives one activity base type a local name within this package.
 */
package app.common.framework.ui.base.activity

typealias BaseActivity = app.base.BaseActivity
