/*
 * Lets code in this package use app.base.BaseActivity unqualified.
 */
package app.base.activity

typealias BaseActivity = app.base.BaseActivity
