/*
 * Lets this package use the app's base activity under its own name.
 */
package base.ui.framework.page.host.activity

typealias BaseActivity = app.base.BaseActivity
