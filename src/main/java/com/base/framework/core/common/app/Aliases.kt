/*
 * Re-exports the base framework's AppComponentHolder for this common app package.
 */
package com.base.framework.core.common.app

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
