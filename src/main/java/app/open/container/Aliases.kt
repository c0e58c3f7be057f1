/*
 * Lets the open module's screens extend the app's base activity by this name.
 */
package app.open.container

typealias BaseActivity = app.base.BaseActivity
