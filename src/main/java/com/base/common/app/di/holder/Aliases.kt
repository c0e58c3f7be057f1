/*
 * Re-exports the base framework's AppComponentHolder under this holder package.
 */
package com.base.common.app.di.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
