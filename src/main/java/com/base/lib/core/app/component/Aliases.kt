/*
 * Re-exports AppComponentHolder and app.base.BaseActivity under this component package.
 */
package com.base.lib.core.app.component

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
typealias BaseActivity = app.base.BaseActivity
