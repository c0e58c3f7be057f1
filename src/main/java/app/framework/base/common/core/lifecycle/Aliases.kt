/*
 * Gives this lifecycle package the name BaseActivity for app.base.BaseActivity.
 */
package app.framework.base.common.core.lifecycle

typealias BaseActivity = app.base.BaseActivity
