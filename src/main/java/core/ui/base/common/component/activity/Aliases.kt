/*
 * Makes app.base.BaseActivity available in this package by the same name.
 */
package core.ui.base.common.component.activity

typealias BaseActivity = app.base.BaseActivity
