/*
 * Points BaseActivity in this package at app.base2.BaseActivity, not app.base.BaseActivity.
 */
package app.base.screen.activity

typealias BaseActivity = app.base2.BaseActivity
