/*
 * Lets code in this package use app.base.BaseActivity unqualified.
 */
package app.base.framework.core.ui.activity

typealias BaseActivity = app.base.BaseActivity
