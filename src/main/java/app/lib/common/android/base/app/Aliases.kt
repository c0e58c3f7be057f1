/*
 * Lets this package refer to AppComponentHolder under the name BaseApplication.
 */
package app.lib.common.android.base.app

typealias BaseApplication = base.framework.common.core.app.application.AppComponentHolder
