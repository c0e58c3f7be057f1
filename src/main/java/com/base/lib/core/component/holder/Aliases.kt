/*
 * Re-exports the base framework's AppComponentHolder under this component holder package.
 */
package com.base.lib.core.component.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
