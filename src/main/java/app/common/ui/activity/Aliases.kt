/*
 * Here AudioAnimatorLoader is another name for app.base.BaseActivity.
 */
package app.common.ui.activity

typealias AudioAnimatorLoader = app.base.BaseActivity
