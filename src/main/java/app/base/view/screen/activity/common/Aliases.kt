/*
 * Lets this package use app.base.BaseActivity by its simple name.
 */
package app.base.view.screen.activity.common

typealias BaseActivity = app.base.BaseActivity
