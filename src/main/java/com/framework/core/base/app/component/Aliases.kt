/*
 * Re-exports the base framework's AppComponentHolder under this app component package.
 */
package com.framework.core.base.app.component

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
